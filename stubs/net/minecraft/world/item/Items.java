// A stand-in for Minecraft, not the game.
package net.minecraft.world.item;

public class Items {
    public static final Item COPPER_INGOT = register("copper_ingot");
    public static final Item COCOA_BEANS = register("cocoa_beans");
    public static final Item SUGAR = register("sugar");
    public static final Item APPLE = register("apple");
    public static final Item CARROT = register("carrot");
    public static final Item SWEET_BERRIES = register("sweet_berries");
    public static final Item MELON_SLICE = register("melon_slice");
    public static final Item GLOW_BERRIES = register("glow_berries");

    /**
     * Bare properties, so food items lack Minecraft's food component.
     */
    private static Item register(String name) {
        return new Item(new Item.Properties().setId("minecraft:" + name));
    }
}
