// A stand-in for Minecraft, not the game.
package net.minecraft.world.level.block;

public record Block(String id) {
    public boolean is(Block other) {
        return equals(other);
    }
}
