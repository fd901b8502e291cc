// A stand-in for Minecraft, not the game.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("minecraft:air");
    public static final Block POWDER_SNOW = new Block("minecraft:powder_snow");
}
