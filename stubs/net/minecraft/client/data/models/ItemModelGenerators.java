// A stand-in for Minecraft, not the game.
package net.minecraft.client.data.models;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.world.item.Item;

public class ItemModelGenerators {
    final Map<Path, JsonElement> files = new LinkedHashMap<>();
    private final Path folder;

    ItemModelGenerators(Path folder) {
        this.folder = folder;
    }

    /**
     * Takes the template as a plain model id string, where the game's method takes a
     * ModelTemplate.
     */
    public void generateFlatItem(Item item, String template) {
        String[] id = item.toString().split(":");
        String model = id[0] + ":item/" + id[1];
        files.put(folder.resolve("assets/" + id[0] + "/models/item/" + id[1] + ".json"),
                JsonParser.parseString("{\"parent\": \"%s\", \"textures\": {\"layer0\": \"%s\"}}".formatted(template, model)));
        files.put(folder.resolve("assets/" + id[0] + "/items/" + id[1] + ".json"),
                JsonParser.parseString("{\"model\": {\"type\": \"minecraft:model\", \"model\": \"%s\"}}".formatted(model)));
    }
}
