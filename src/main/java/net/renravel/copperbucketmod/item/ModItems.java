/*
 * Registers the mod's bucket foods and drinks through one deferred item register and defines the
 * two item classes that consume a bucket's contents and hand back a copper bucket. Each food field
 * builds its settings with foodProps, which fixes the stack size at one and, for drinks, adds a
 * drinking consumable component. ConsumableBucketItem can also apply a mob effect on each use,
 * while DrinkableBucketItem only feeds the player and returns the bucket. The static DeferredItem
 * fields resolve through get() only after register has attached ITEMS to the mod event bus.
 */
package net.renravel.copperbucketmod.item;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Central registry for all mod items.
 *
 * Uses NeoForge's DeferredRegister to register items during the appropriate
 * registration phase. The registry is tied to an event bus via the register() method.
 */
public class ModItems {
    
    /**
     * Every field below is added to this register in static-initializer order, before register()
     * hands it to the bus.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("copperbucketmod");

    // Helper method to configure food properties
    private static Item.Properties foodProps(Item.Properties properties, int nutrition, float saturationModifier, boolean isDrink) {
        // Delegates with alwaysEdible false, so these items can only be consumed while the player
        // is hungry.
        return foodProps(properties, nutrition, saturationModifier, isDrink, false);
    }

    private static Item.Properties foodProps(Item.Properties properties, int nutrition, float saturationModifier, boolean isDrink, boolean alwaysEdible) {
        // Nutrition and saturation modifier pass straight to the builder, for example 4 and 0.4F
        // for every juice and 6 and 0.6F for every ice cream.
        FoodProperties.Builder foodBuilder = new FoodProperties.Builder()
                .nutrition(nutrition)
                .saturationModifier(saturationModifier);
        // Only the milk bucket passes true here, so it can be drunk on a full hunger bar and still
        // clear effects.
        if (alwaysEdible) {
            foodBuilder.alwaysEdible();
        }

        // Forces a stack size of one on every food item, and attaches the food component that
        // finishUsingItem later reads back through DataComponents.FOOD.
        Item.Properties props = properties.stacksTo(1).food(foodBuilder.build());

        if (isDrink) {
            // Drinks get a consumable component with the drinking animation and sound, matching
            // the DRINK animation their item classes report.
            props.component(DataComponents.CONSUMABLE, Consumable.builder()
                    .animation(ItemUseAnimation.DRINK)
                    .sound(SoundEvents.GENERIC_DRINK)
                    .build());
        }
        return props;
    }

    // Base bucket items
    public static final DeferredItem<Item> COPPER_BUCKET = ITEMS.registerSimpleItem(
            "copper_bucket",
            (Item.Properties p) -> p.stacksTo(16)
    );

    /**
     * Milk is a drink with 2 nutrition and 0.2 saturation; the anonymous subclass clears effects
     * first and then lets DrinkableBucketItem feed the player and return the bucket.
     */
    public static final DeferredItem<Item> MILK_COPPER_BUCKET = ITEMS.registerItem(
            "milk_copper_bucket",
            (Item.Properties p) -> new DrinkableBucketItem(foodProps(p, 2, 0.2F, true, true)) {
                @Override
                public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
                    // Effects are changed only on the server side of the level.
                    if (!level.isClientSide()) {
                        entity.removeAllEffects();
                    }
                    return super.finishUsingItem(stack, level, entity);
                }
            }
    );

    // Base cream and ice cream items
    public static final DeferredItem<Item> CREAM_BUCKET = ITEMS.registerItem(
            "cream_bucket",
            (Item.Properties p) -> new ConsumableBucketItem(foodProps(p, 3, 0.3F, false), false)
    );

    /**
     * This is the item the powder-snow interaction hands out in exchange for a cream bucket; it is
     * eaten and carries no effect.
     */
    public static final DeferredItem<Item> ICE_CREAM_BUCKET = ITEMS.registerItem(
            "ice_cream_bucket",
            (Item.Properties p) -> new ConsumableBucketItem(foodProps(p, 4, 0.4F, false), false)
    );

    // Flavored drinks and ice creams
    public static final DeferredItem<Item> CHOCOLATE_MILK = ITEMS.registerItem(
            "chocolate_milk",
            (Item.Properties p) -> new ConsumableBucketItem(foodProps(p, 4, 0.4F, true), true, () -> new MobEffectInstance(MobEffects.SPEED, 2400, 1))
    );

    /**
     * Each flavour pairs a juice with an ice cream sharing one effect: juices last 2400 ticks (two
     * minutes at 20 ticks a second) and ice creams 4200 ticks (three and a half minutes);
     * chocolate uses amplifier 1, giving level II, while the others use 0 for level I.
     */
    public static final DeferredItem<Item> CHOCOLATE_ICE_CREAM = ITEMS.registerItem(
            "chocolate_ice_cream",
            (Item.Properties p) -> new ConsumableBucketItem(foodProps(p, 6, 0.6F, false), false, () -> new MobEffectInstance(MobEffects.SPEED, 4200, 1))
    );

    public static final DeferredItem<Item> APPLE_JUICE = ITEMS.registerItem(
            "apple_juice",
            (Item.Properties p) -> new ConsumableBucketItem(foodProps(p, 4, 0.4F, true), true, () -> new MobEffectInstance(MobEffects.ABSORPTION, 2400, 0))
    );

    public static final DeferredItem<Item> APPLE_ICE_CREAM = ITEMS.registerItem(
            "apple_ice_cream",
            (Item.Properties p) -> new ConsumableBucketItem(foodProps(p, 6, 0.6F, false), false, () -> new MobEffectInstance(MobEffects.ABSORPTION, 4200, 0))
    );

    public static final DeferredItem<Item> CARROT_JUICE = ITEMS.registerItem(
            "carrot_juice",
            (Item.Properties p) -> new ConsumableBucketItem(foodProps(p, 4, 0.4F, true), true, () -> new MobEffectInstance(MobEffects.NIGHT_VISION, 2400, 0))
    );

    public static final DeferredItem<Item> CARROT_ICE_CREAM = ITEMS.registerItem(
            "carrot_ice_cream",
            (Item.Properties p) -> new ConsumableBucketItem(foodProps(p, 6, 0.6F, false), false, () -> new MobEffectInstance(MobEffects.NIGHT_VISION, 4200, 0))
    );

    public static final DeferredItem<Item> SWEET_BERRIES_JUICE = ITEMS.registerItem(
            "sweet_berries_juice",
            (Item.Properties p) -> new ConsumableBucketItem(foodProps(p, 4, 0.4F, true), true, () -> new MobEffectInstance(MobEffects.HEALTH_BOOST, 2400, 0))
    );

    public static final DeferredItem<Item> SWEET_BERRIES_ICE_CREAM = ITEMS.registerItem(
            "sweet_berries_ice_cream",
            (Item.Properties p) -> new ConsumableBucketItem(foodProps(p, 6, 0.6F, false), false, () -> new MobEffectInstance(MobEffects.HEALTH_BOOST, 4200, 0))
    );

    public static final DeferredItem<Item> MELON_JUICE = ITEMS.registerItem(
            "melon_juice",
            (Item.Properties p) -> new ConsumableBucketItem(foodProps(p, 4, 0.4F, true), true, () -> new MobEffectInstance(MobEffects.WATER_BREATHING, 2400, 0))
    );

    public static final DeferredItem<Item> MELON_ICE_CREAM = ITEMS.registerItem(
            "melon_ice_cream",
            (Item.Properties p) -> new ConsumableBucketItem(foodProps(p, 6, 0.6F, false), false, () -> new MobEffectInstance(MobEffects.WATER_BREATHING, 4200, 0))
    );

    public static final DeferredItem<Item> GLOW_BERRIES_JUICE = ITEMS.registerItem(
            "glow_berries_juice",
            (Item.Properties p) -> new ConsumableBucketItem(foodProps(p, 4, 0.4F, true), true, () -> new MobEffectInstance(MobEffects.GLOWING, 2400, 0))
    );

    public static final DeferredItem<Item> GLOW_BERRIES_ICE_CREAM = ITEMS.registerItem(
            "glow_berries_ice_cream",
            (Item.Properties p) -> new ConsumableBucketItem(foodProps(p, 6, 0.6F, false), false, () -> new MobEffectInstance(MobEffects.GLOWING, 4200, 0))
    );

    // Other items
    public static final DeferredItem<Item> WATER_COPPER_BUCKET = ITEMS.registerSimpleItem(
            "water_copper_bucket",
            (Item.Properties p) -> p.stacksTo(64)
    );

    /**
     * Base class for consumable bucket items.
     *
     * Handles the standard behavior of consuming the bucket's contents and
     * returning a copper bucket. Can optionally apply a mob effect on consumption.
     */
    public static class ConsumableBucketItem extends Item {
        /**
         * Picks both the use animation and which consumption path finishUsingItem takes.
         */
        private final boolean isDrink;
        /**
         * Null means no effect is applied on consumption.
         */
        private final Supplier<MobEffectInstance> effectSupplier;
        
        /**
         * Used by cream and ice cream, which carry no effect.
         */
        public ConsumableBucketItem(Item.Properties properties, boolean isDrink) {
            this(properties, isDrink, null);
        }

        public ConsumableBucketItem(Item.Properties properties, boolean isDrink, Supplier<MobEffectInstance> effectSupplier) {
            super(properties);
            this.isDrink = isDrink;
            this.effectSupplier = effectSupplier;
        }

        /**
         * Chooses the held-use animation from isDrink alone.
         */
        public ItemUseAnimation getUseAnimation(ItemStack stack) {
            return isDrink ? ItemUseAnimation.DRINK : ItemUseAnimation.EAT;
        }

        @Override
        public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
            // Handle mob effects if configured
            if (effectSupplier != null && !level.isClientSide()) {
                // get() runs on every use, so each consumption receives a fresh effect instance.
                entity.addEffect(effectSupplier.get());
            }

            // Manually apply nutrition/saturation for drinks before replacing the stack
            if (isDrink) {
                // Drinks skip the base consumption, so nutrition and saturation are applied here
                // by hand from the stack's food component.
                var foodProps = stack.get(DataComponents.FOOD);
                if (foodProps != null && entity instanceof Player player) {
                    player.getFoodData().eat(foodProps);
                }

                if (entity instanceof Player player) {
                    // Swaps the used stack for a copper bucket; with stacks of one, the bucket
                    // normally takes its place in the hand.
                    return ItemUtils.createFilledResult(stack, player, new ItemStack(COPPER_BUCKET.get()));
                }
                // Non-player entities get the stack back with no food applied and no bucket
                // returned.
                return stack;
            }

            // Eaten items go through the default consumption
            ItemStack result = super.finishUsingItem(stack, level, entity);

            if (entity instanceof Player player) {
                // The copper bucket replaces the emptied stack, or goes to the inventory if items
                // remain.
                return ItemUtils.createFilledResult(result, player, new ItemStack(COPPER_BUCKET.get()));
            }
            return result;
        }
    }

    /**
     * Simple drinkable bucket with no additional effects.
     */
    public static class DrinkableBucketItem extends Item {
        /**
         * Used only by the milk bucket, which adds its effect clearing in an override.
         */
        public DrinkableBucketItem(Item.Properties properties) {
            super(properties);
        }

        public ItemUseAnimation getUseAnimation(ItemStack stack) {
            return ItemUseAnimation.DRINK;
        }

        @Override
        public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
            // Mirrors the drink branch of ConsumableBucketItem: food is applied by hand because
            // super.finishUsingItem is never called here.
            var foodProps = stack.get(DataComponents.FOOD);
            if (foodProps != null && entity instanceof Player player) {
                player.getFoodData().eat(foodProps);
            }

            if (entity instanceof Player player) {
                // Returns a copper bucket to players in place of the drunk stack.
                return ItemUtils.createFilledResult(stack, player, new ItemStack(COPPER_BUCKET.get()));
            }
            // Non-player entities get the stack back unchanged.
            return stack;
        }
    }

    /**
     * Registers all items with the given event bus.
     * The DeferredRegister will handle the actual registration during the
     * appropriate registry event.
     */
    public static void register(IEventBus eventBus) {
        // Call once with the mod event bus; until then the DeferredItem fields above cannot
        // resolve their items.
        ITEMS.register(eventBus);
    }
}
