// A stand-in for Minecraft, not the game.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder {
    protected final JsonObject recipe = new JsonObject();
    private final RecipeCategory category;
    private final Item result;
    private final Map<String, JsonObject> criteria = new LinkedHashMap<>();

    protected RecipeBuilder(String type, RecipeCategory category, ItemLike result) {
        this.category = category;
        this.result = result.asItem();
        recipe.addProperty("type", type);
    }

    public RecipeBuilder unlockedBy(String name, JsonObject criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public void save(RecipeOutput output) {
        save(output, result.toString());
    }

    public void save(RecipeOutput output, String id) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        // The result count is always 1 here, whereas the game's builders can take a count.
        recipe.add("result", JsonParser.parseString("{\"count\": 1, \"id\": \"%s\"}".formatted(result)));
        JsonObject advancement = JsonParser.parseString(("{\"parent\": \"minecraft:recipes/root\", \"criteria\": {\"has_the_recipe\": "
                + "{\"trigger\": \"minecraft:recipe_unlocked\", \"conditions\": {\"recipe\": \"%1$s\"}}}, "
                + "\"requirements\": [[\"has_the_recipe\"]], \"rewards\": {\"recipes\": [\"%1$s\"]}}").formatted(id)).getAsJsonObject();
        criteria.forEach((name, criterion) -> {
            advancement.getAsJsonObject("criteria").add(name, criterion);
            advancement.getAsJsonArray("requirements").get(0).getAsJsonArray().add(name);
        });
        output.accept(id, category, recipe, advancement);
    }
}
