// A stand-in for Minecraft, not the game.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
}
