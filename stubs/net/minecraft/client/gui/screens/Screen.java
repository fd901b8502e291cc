// A stand-in for Minecraft, not the game.
package net.minecraft.client.gui.screens;

public class Screen {
}
