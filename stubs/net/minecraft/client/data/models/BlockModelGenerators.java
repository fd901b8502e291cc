// A stand-in for Minecraft, not the game.
package net.minecraft.client.data.models;

public class BlockModelGenerators {
}
