// A stand-in for Minecraft, not the game.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

public interface RecipeOutput {
    void accept(String id, RecipeCategory category, JsonObject recipe, JsonObject advancement);
}
