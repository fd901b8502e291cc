// A stand-in for Minecraft, not the game.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final JsonObject key = new JsonObject();
    private final JsonArray pattern = new JsonArray();

    public ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
        super("minecraft:crafting_shaped", category, result);
        recipe.addProperty("category", category.craftingBookCategory);
        recipe.add("key", key);
        recipe.add("pattern", pattern);
    }

    /**
     * Unlike the game's builder, nothing checks here that the rows use exactly the defined
     * symbols.
     */
    public ShapedRecipeBuilder pattern(String row) {
        pattern.add(row);
        return this;
    }

    public ShapedRecipeBuilder define(char symbol, ItemLike item) {
        key.addProperty(String.valueOf(symbol), item.asItem().toString());
        return this;
    }
}
