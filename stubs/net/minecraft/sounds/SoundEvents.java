// A stand-in for Minecraft, not the game.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String SNOW_BREAK = "minecraft:block.snow.break";
    public static final String AMETHYST_BLOCK_HIT = "minecraft:block.amethyst_block.hit";
    public static final String GENERIC_DRINK = "minecraft:entity.generic.drink";
}
