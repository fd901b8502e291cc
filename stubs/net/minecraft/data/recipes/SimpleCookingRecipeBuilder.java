// A stand-in for Minecraft, not the game.
package net.minecraft.data.recipes;

import java.util.Locale;

import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder extends RecipeBuilder {
    private SimpleCookingRecipeBuilder(String type, Ingredient ingredient, RecipeCategory category, CookingBookCategory bookCategory,
            ItemLike result, float experience, int cookingTime) {
        super("minecraft:" + type, category, result);
        recipe.addProperty("category", bookCategory.name().toLowerCase(Locale.ROOT));
        recipe.addProperty("cookingtime", cookingTime);
        recipe.addProperty("experience", experience);
        // The ingredient is written as one item id; the game's Ingredient can also stand for a tag
        // or several items.
        recipe.addProperty("ingredient", ingredient.item().toString());
    }

    public static SimpleCookingRecipeBuilder smelting(Ingredient ingredient, RecipeCategory category, CookingBookCategory bookCategory,
            ItemLike result, float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder("smelting", ingredient, category, bookCategory, result, experience, cookingTime);
    }

    public static SimpleCookingRecipeBuilder blasting(Ingredient ingredient, RecipeCategory category, CookingBookCategory bookCategory,
            ItemLike result, float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder("blasting", ingredient, category, bookCategory, result, experience, cookingTime);
    }

    /** Smoker recipes are always in the recipe book's food tab. */
    public static SimpleCookingRecipeBuilder smoking(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder("smoking", ingredient, category, CookingBookCategory.FOOD, result, experience, cookingTime);
    }
}
