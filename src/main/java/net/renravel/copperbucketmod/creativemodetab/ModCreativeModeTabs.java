/*
 * Declares one creative inventory tab for the mod through a deferred register and fills it with
 * the mod's items. Nothing here exists in the game until register attaches the deferred register
 * to an event bus and registration runs. The icon and item list are lambdas that are evaluated
 * later still, when the game builds the tab contents.
 */
package net.renravel.copperbucketmod.creativemodetab;

import java.util.function.Supplier;

import net.renravel.copperbucketmod.item.ModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    /**
     * Entries queued here stay inert until register hands this register to the bus, and the mod id
     * fixes the namespace of the tab's registry id.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "copperbucketmod");

    /**
     * The title is a translation key, so the language file needs a matching entry or the raw key
     * is shown.
     */
    public static final Supplier<CreativeModeTab> COPPER_BUCKET_TAB = CREATIVE_MODE_TABS.register("copper_bucket_tab",
            () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModItems.WATER_COPPER_BUCKET.get()))
                    .title(Component.translatable("creative.copperbucketmod.items"))
                    .displayItems((itemDisplayParameters, output) -> {
                        // Items appear in the tab in the order they are accepted, so the water
                        // bucket shows last even though it is the tab icon.
                        output.accept(ModItems.COPPER_BUCKET);
                        output.accept(ModItems.MILK_COPPER_BUCKET);
                        output.accept(ModItems.CREAM_BUCKET);
                        output.accept(ModItems.ICE_CREAM_BUCKET);
                        output.accept(ModItems.CHOCOLATE_MILK);
                        output.accept(ModItems.CHOCOLATE_ICE_CREAM);
                        output.accept(ModItems.APPLE_JUICE);
                        output.accept(ModItems.APPLE_ICE_CREAM);
                        output.accept(ModItems.CARROT_JUICE);
                        output.accept(ModItems.CARROT_ICE_CREAM);
                        output.accept(ModItems.SWEET_BERRIES_JUICE);
                        output.accept(ModItems.SWEET_BERRIES_ICE_CREAM);
                        output.accept(ModItems.MELON_JUICE);
                        output.accept(ModItems.MELON_ICE_CREAM);
                        output.accept(ModItems.GLOW_BERRIES_JUICE);
                        output.accept(ModItems.GLOW_BERRIES_ICE_CREAM);
                        output.accept(ModItems.WATER_COPPER_BUCKET);
                    })
                    .build());

    /**
     * Call this once with the mod event bus before registration runs, or neither the tab nor its
     * contents are registered.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
