// A stand-in for Minecraft, not the game.
package net.minecraft.client;

public record User(String name) {
    public String getName() {
        return name;
    }
}
