// A stand-in for Minecraft, not the game.
package net.minecraft.world.item.crafting;

public enum CookingBookCategory {
    FOOD, MISC
}
