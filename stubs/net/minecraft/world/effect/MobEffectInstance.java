// A stand-in for Minecraft, not the game.
package net.minecraft.world.effect;

public record MobEffectInstance(String effect, int duration, int amplifier) {
    @Override
    public String toString() {
        return effect + " " + "I II III IV V".split(" ")[amplifier] + " for " + duration + " ticks";
    }
}
