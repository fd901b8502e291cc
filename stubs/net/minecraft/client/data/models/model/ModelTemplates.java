// A stand-in for Minecraft, not the game.
package net.minecraft.client.data.models.model;

public class ModelTemplates {
    public static final String FLAT_ITEM = "minecraft:item/generated";
}
