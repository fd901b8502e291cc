// A stand-in for Minecraft, not the game.
package net.minecraft.world.effect;

/**
 * Plain id strings, unlike Minecraft's effect holders.
 */
public class MobEffects {
    public static final String SPEED = "minecraft:speed";
    public static final String ABSORPTION = "minecraft:absorption";
    public static final String NIGHT_VISION = "minecraft:night_vision";
    public static final String HEALTH_BOOST = "minecraft:health_boost";
    public static final String WATER_BREATHING = "minecraft:water_breathing";
    public static final String GLOWING = "minecraft:glowing";
}
