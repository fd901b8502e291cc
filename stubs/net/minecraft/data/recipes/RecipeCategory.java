// A stand-in for Minecraft, not the game.
package net.minecraft.data.recipes;

import java.util.Locale;

public enum RecipeCategory {
    /**
     * Only three of the game's recipe categories are present.
     */
    TOOLS("equipment"), FOOD("misc"), MISC("misc");

    final String craftingBookCategory;

    RecipeCategory(String craftingBookCategory) {
        this.craftingBookCategory = craftingBookCategory;
    }

    public String getFolderName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
