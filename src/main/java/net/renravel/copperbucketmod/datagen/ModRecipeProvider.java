/*
 * Produces the mod's crafting and cooking recipes as data generation output. The client data event
 * creates a Runner, which waits for the registry lookup and then builds a fresh ModRecipeProvider
 * around the recipe output; buildRecipes then pushes each recipe into that output. Shaped recipes
 * turn copper ingots into an empty copper bucket, and seven fruit, cocoa or carrots with one sugar
 * around a bucket into juices and ice creams. Furnace, smoker and blast furnace recipes turn milk
 * into cream and melt the empty bucket back into copper.
 */
package net.renravel.copperbucketmod.datagen;

import java.util.concurrent.CompletableFuture;

import net.renravel.copperbucketmod.item.ModItems;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;

public class ModRecipeProvider extends RecipeProvider {

    /**
     * Holds the registry lookup and the output only for the single buildRecipes pass that the
     * Runner starts.
     */
    public ModRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        super(registries, output);
    }

    /**
     * Wraps this provider for the client data event and waits to construct it until the registry
     * lookup future completes.
     */
    public static class Runner extends RecipeProvider.Runner {
        public Runner(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> registries) {
            super(packOutput, registries);
        }

        @Override
        protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
            // Each call builds a new provider bound to the given output, so no recipe state
            // carries over between runs.
            return new ModRecipeProvider(registries, output);
        }

        @Override
        public String getName() {
            // This name identifies the provider in data generation logs and in its cache, so it
            // should differ from other providers' names.
            return "CopperBucketMod Recipes";
        }
    }

    @Override
    protected void buildRecipes() {
        // Three ingots form a V across a three-wide grid, so the recipe needs a crafting table.
        // The output count defaults to one, and the recipe id comes from the result item because
        // save gets no explicit name.
        shaped(RecipeCategory.TOOLS, ModItems.COPPER_BUCKET)
                .pattern("C C")
                .pattern(" C ")
                .define('C', Items.COPPER_INGOT)
                .unlockedBy(getHasName(Items.COPPER_INGOT), has(Items.COPPER_INGOT))
                .save(output);

        // Pattern keys are local to each builder, so C means cocoa here but copper or carrot
        // elsewhere. Every symbol in the pattern must be defined and every defined symbol used, or
        // generation fails.
        shaped(RecipeCategory.FOOD, ModItems.CHOCOLATE_MILK)
                .pattern("CSC")
                .pattern("CMC")
                .pattern("CCC")
                .define('M', ModItems.MILK_COPPER_BUCKET)
                .define('C', Items.COCOA_BEANS)
                .define('S', Items.SUGAR)
                .unlockedBy(getHasName(Items.COCOA_BEANS), has(Items.COCOA_BEANS))
                .save(output);

        shaped(RecipeCategory.FOOD, ModItems.CHOCOLATE_ICE_CREAM)
                .pattern("CSC")
                .pattern("CIC")
                .pattern("CCC")
                .define('I', ModItems.ICE_CREAM_BUCKET)
                .define('C', Items.COCOA_BEANS)
                .define('S', Items.SUGAR)
                .unlockedBy(getHasName(Items.COCOA_BEANS), has(Items.COCOA_BEANS))
                .save(output);

        // The juice recipes share one shape: sugar at the top middle, an empty copper bucket in
        // the center, and the fruit everywhere else. For example, ASA, ABA and AAA take 2+2+3 = 7
        // apples. The criterion named by getHasName unlocks the recipe once the player holds the
        // fruit, and a builder with no criterion is rejected at save.
        shaped(RecipeCategory.FOOD, ModItems.APPLE_JUICE)
                .pattern("ASA")
                .pattern("ABA")
                .pattern("AAA")
                .define('B', ModItems.COPPER_BUCKET)
                .define('A', Items.APPLE)
                .define('S', Items.SUGAR)
                .unlockedBy(getHasName(Items.APPLE), has(Items.APPLE))
                .save(output);

        // Each ice cream recipe reuses the juice shape with the ice cream bucket in the center in
        // place of the empty copper bucket, so both recipes of a flavor take the same seven fruit
        // and one sugar.
        shaped(RecipeCategory.FOOD, ModItems.APPLE_ICE_CREAM)
                .pattern("ASA")
                .pattern("AIA")
                .pattern("AAA")
                .define('I', ModItems.ICE_CREAM_BUCKET)
                .define('A', Items.APPLE)
                .define('S', Items.SUGAR)
                .unlockedBy(getHasName(Items.APPLE), has(Items.APPLE))
                .save(output);

        shaped(RecipeCategory.FOOD, ModItems.CARROT_JUICE)
                .pattern("CSC")
                .pattern("CBC")
                .pattern("CCC")
                .define('B', ModItems.COPPER_BUCKET)
                .define('C', Items.CARROT)
                .define('S', Items.SUGAR)
                .unlockedBy(getHasName(Items.CARROT), has(Items.CARROT))
                .save(output);

        shaped(RecipeCategory.FOOD, ModItems.CARROT_ICE_CREAM)
                .pattern("CSC")
                .pattern("CIC")
                .pattern("CCC")
                .define('I', ModItems.ICE_CREAM_BUCKET)
                .define('C', Items.CARROT)
                .define('S', Items.SUGAR)
                .unlockedBy(getHasName(Items.CARROT), has(Items.CARROT))
                .save(output);


        shaped(RecipeCategory.FOOD, ModItems.SWEET_BERRIES_JUICE)
                .pattern("RSR")
                .pattern("RBR")
                .pattern("RRR")
                .define('B', ModItems.COPPER_BUCKET)
                .define('R', Items.SWEET_BERRIES)
                .define('S', Items.SUGAR)
                .unlockedBy(getHasName(Items.SWEET_BERRIES), has(Items.SWEET_BERRIES))
                .save(output);

        shaped(RecipeCategory.FOOD, ModItems.SWEET_BERRIES_ICE_CREAM)
                .pattern("RSR")
                .pattern("RIR")
                .pattern("RRR")
                .define('I', ModItems.ICE_CREAM_BUCKET)
                .define('R', Items.SWEET_BERRIES)
                .define('S', Items.SUGAR)
                .unlockedBy(getHasName(Items.SWEET_BERRIES), has(Items.SWEET_BERRIES))
                .save(output);

        shaped(RecipeCategory.FOOD, ModItems.MELON_JUICE)
                .pattern("MSM")
                .pattern("MBM")
                .pattern("MMM")
                .define('B', ModItems.COPPER_BUCKET)
                .define('M', Items.MELON_SLICE)
                .define('S', Items.SUGAR)
                .unlockedBy(getHasName(Items.MELON_SLICE), has(Items.MELON_SLICE))
                .save(output);

        shaped(RecipeCategory.FOOD, ModItems.MELON_ICE_CREAM)
                .pattern("MSM")
                .pattern("MIM")
                .pattern("MMM")
                .define('I', ModItems.ICE_CREAM_BUCKET)
                .define('M', Items.MELON_SLICE)
                .define('S', Items.SUGAR)
                .unlockedBy(getHasName(Items.MELON_SLICE), has(Items.MELON_SLICE))
                .save(output);

        shaped(RecipeCategory.FOOD, ModItems.GLOW_BERRIES_JUICE)
                .pattern("GSG")
                .pattern("GBG")
                .pattern("GGG")
                .define('B', ModItems.COPPER_BUCKET)
                .define('G', Items.GLOW_BERRIES)
                .define('S', Items.SUGAR)
                .unlockedBy(getHasName(Items.GLOW_BERRIES), has(Items.GLOW_BERRIES))
                .save(output);

        shaped(RecipeCategory.FOOD, ModItems.GLOW_BERRIES_ICE_CREAM)
                .pattern("GSG")
                .pattern("GIG")
                .pattern("GGG")
                .define('I', ModItems.ICE_CREAM_BUCKET)
                .define('G', Items.GLOW_BERRIES)
                .define('S', Items.SUGAR)
                .unlockedBy(getHasName(Items.GLOW_BERRIES), has(Items.GLOW_BERRIES))
                .save(output);


        // The cooking recipes are saved with explicit ids because the default id comes from the
        // result item. Both milk recipes yield the cream bucket and both copper bucket recipes
        // yield copper ingots, and duplicate ids stop generation. A furnace time of 200 ticks is
        // ten seconds at twenty ticks per second.
        SimpleCookingRecipeBuilder.smelting(
                        Ingredient.of(ModItems.MILK_COPPER_BUCKET),
                        RecipeCategory.FOOD,
                        CookingBookCategory.FOOD,
                        ModItems.CREAM_BUCKET,
                        0.35F,
                        200)
                .unlockedBy(getHasName(ModItems.MILK_COPPER_BUCKET), has(ModItems.MILK_COPPER_BUCKET))
                .save(output, "copperbucketmod:milk_copper_bucket_smelting");

        // The smoker overload takes no book category, unlike the furnace one, and cooks in 100
        // ticks, half the furnace time.
        SimpleCookingRecipeBuilder.smoking(
                        Ingredient.of(ModItems.MILK_COPPER_BUCKET),
                        RecipeCategory.FOOD,
                        ModItems.CREAM_BUCKET,
                        0.35F,
                        100)
                .unlockedBy(getHasName(ModItems.MILK_COPPER_BUCKET), has(ModItems.MILK_COPPER_BUCKET))
                .save(output, "copperbucketmod:milk_copper_bucket_smoking");

        SimpleCookingRecipeBuilder.smelting(
                        Ingredient.of(ModItems.COPPER_BUCKET),
                        RecipeCategory.MISC,
                        CookingBookCategory.MISC,
                        Items.COPPER_INGOT,
                        0.1F,
                        200)
                .unlockedBy(getHasName(ModItems.COPPER_BUCKET), has(ModItems.COPPER_BUCKET))
                .save(output, "copperbucketmod:copper_bucket_smelting");

        // The blast furnace cooks in 100 ticks against the furnace's 200 and awards the same 0.1
        // experience.
        SimpleCookingRecipeBuilder.blasting(
                        Ingredient.of(ModItems.COPPER_BUCKET),
                        RecipeCategory.MISC,
                        CookingBookCategory.MISC,
                        Items.COPPER_INGOT,
                        0.1F,
                        100)
                .unlockedBy(getHasName(ModItems.COPPER_BUCKET), has(ModItems.COPPER_BUCKET))
                .save(output, "copperbucketmod:copper_bucket_blasting");
    }
}
