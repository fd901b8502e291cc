/*
 * Generates item model files for the mod's items at data generation time. The client data event
 * hands this provider to the generator, which calls registerModels once. Each listed item receives
 * a flat, single-layer model, and an item left out of the list gets no model from this provider.
 */
package net.renravel.copperbucketmod.datagen;

import net.renravel.copperbucketmod.item.ModItems;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.data.PackOutput;

public class ModModelProvider extends ModelProvider {
    public ModModelProvider(PackOutput output) {
        // The mod id passed up sets the namespace that the generated models belong to.
        super(output, "copperbucketmod");
    }

    @Override
    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
        // FLAT_ITEM draws the item as one layer whose texture is named after the item's registry
        // id, so each item listed needs a texture of that name under the item textures folder.
        // Calling get requires the items to be registered, as they are once data generation runs.
        itemModels.generateFlatItem(ModItems.COPPER_BUCKET.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.MILK_COPPER_BUCKET.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.CREAM_BUCKET.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.ICE_CREAM_BUCKET.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.CHOCOLATE_MILK.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.CHOCOLATE_ICE_CREAM.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.APPLE_JUICE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.APPLE_ICE_CREAM.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.CARROT_JUICE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.CARROT_ICE_CREAM.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.SWEET_BERRIES_JUICE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.SWEET_BERRIES_ICE_CREAM.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.MELON_JUICE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.MELON_ICE_CREAM.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.GLOW_BERRIES_JUICE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.GLOW_BERRIES_ICE_CREAM.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.WATER_COPPER_BUCKET.get(), ModelTemplates.FLAT_ITEM);
    }
}
