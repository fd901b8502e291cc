// A stand-in for Minecraft, not the game.
package net.minecraft.client.data.models;

import java.nio.file.Path;
import java.util.Map;

import com.google.gson.JsonElement;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class ModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modId;

    protected ModelProvider(PackOutput output, String modId) {
        this.output = output;
        this.modId = modId;
    }

    protected abstract void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels);

    /**
     * Hands the item model files back to the caller, unlike Minecraft, which writes them
     * asynchronously.
     */
    @Override
    public Map<Path, JsonElement> run() {
        ItemModelGenerators itemModels = new ItemModelGenerators(output.getOutputFolder());
        registerModels(new BlockModelGenerators(), itemModels);
        return itemModels.files;
    }

    @Override
    public String getName() {
        return "Model Definitions - " + modId;
    }
}
