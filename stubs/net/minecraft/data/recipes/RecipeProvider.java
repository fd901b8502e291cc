// A stand-in for Minecraft, not the game.
package net.minecraft.data.recipes;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
    protected final RecipeOutput output;

    /**
     * The registries argument is dropped here; the game's provider keeps it as a field.
     */
    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        this.output = output;
    }

    protected abstract void buildRecipes();

    protected ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result);
    }

    protected static String getHasName(ItemLike item) {
        return "has_" + item.asItem().toString().split(":")[1];
    }

    protected JsonObject has(ItemLike item) {
        return JsonParser.parseString("{\"trigger\": \"minecraft:inventory_changed\", \"conditions\": {\"items\": [{\"items\": \"%s\"}]}}"
                .formatted(item.asItem())).getAsJsonObject();
    }

    public abstract static class Runner implements DataProvider {
        private final PackOutput packOutput;
        private final CompletableFuture<HolderLookup.Provider> registries;

        protected Runner(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> registries) {
            this.packOutput = packOutput;
            this.registries = registries;
        }

        protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);

        @Override
        public Map<Path, JsonElement> run() {
            Map<Path, JsonElement> files = new LinkedHashMap<>();
            createRecipeProvider(registries.join(), (id, category, recipe, advancement) -> {
                String[] key = id.split(":");
                Path data = packOutput.getOutputFolder().resolve("data/" + key[0]);
                // Like the game, a second recipe with the same id throws.
                if (files.put(data.resolve("recipe/" + key[1] + ".json"), recipe) != null) {
                    throw new IllegalStateException("Duplicate recipe " + id);
                }
                files.put(data.resolve("advancement/recipes/" + category.getFolderName() + "/" + key[1] + ".json"), advancement);
            }).buildRecipes();
            return files;
        }
    }
}
