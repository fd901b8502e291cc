/*
 * Tests the copper bucket mod end to end through the host launcher. A single @BeforeAll loads the
 * mod for the client dist and starts the client. After that, every test either feeds text commands
 * to Launcher.play or calls Launcher.use directly, with System.out captured by printed, and
 * asserts on the printed text. The registries that one load fills are static and shared by every
 * test, while each play call builds its own level and player. The data generation test writes into
 * a temporary folder and reads the JSON back with Gson.
 */
package net.renravel.copperbucketmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.Launcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.renravel.copperbucketmod.item.ModItems;

/** Loads the mod once through the launcher's loader, then plays each job as a user of the launcher does. */
class CopperBucketModTest {
    static String startOutput;

    /**
     * Like Runnable but allowed to throw checked exceptions, so launcher calls that throw
     * IOException or reflection exceptions can be passed to printed.
     */
    interface Action {
        void run() throws Exception;
    }

    /**
     * Swaps System.out for an in-memory buffer while the action runs. The original stream is
     * restored in finally even when the action throws, so later tests never print into a discarded
     * buffer.
     */
    static String printed(Action action) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    /**
     * Checks each expected text as a substring, so an expected text may sit anywhere in the output
     * and may span lines, as in the tab test; the whole output is the failure message.
     */
    static void assertShows(String output, String... expected) {
        for (String line : expected) {
            assertTrue(output.contains(line), output);
        }
    }

    /** Plays a new player with the launcher's commands and returns what it printed. */
    static String play(String... commands) throws Exception {
        // Joins the commands with newlines because Launcher.play reads one command per line and
        // stops at end of input.
        return printed(() -> Launcher.play(new BufferedReader(new StringReader(String.join("\n", commands)))));
    }

    /** A cream bucket stack right-clicked on powder snow, for the branches that commands can't reach. */
    static Player useCreamOnSnow(boolean clientSide, int count, ItemStack inventoryFill) throws Exception {
        // The level's client-side flag is what the click handler sees; see the client test below.
        Player player = new Player(new Level(clientSide));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.CREAM_BUCKET.get(), count));
        // Every slot holds the given stack, so passing a copper bucket leaves no slot that ice
        // cream can go into (a different item can't merge), while EMPTY leaves room.
        Arrays.fill(player.getInventory().items, inventoryFill);
        player.level().setBlockAndUpdate(new BlockPos(0, 64, 0), Blocks.POWDER_SNOW);
        // Both the snow-break sound and a SUCCESS cancellation are required on either side, so
        // callers only inspect what changed afterwards.
        assertShows(printed(() -> Launcher.use(player, new BlockPos(0, 64, 0))), "block.snow.break", "click cancelled: SUCCESS");
        return player;
    }

    @BeforeAll
    static void start() throws Exception {
        // load must come before startClient, because startClient posts client setup only to the
        // mod buses that load put into MODS.
        startOutput = printed(() -> {
            Launcher.load(Dist.CLIENT);
            Launcher.startClient("Tester");
        });
    }

    @Test
    void loadingRegistersTheItemsAndClientSetupLogsTheUser() {
        // Seventeen ids in the mod's namespace; the same count is expected in each data generation
        // folder below.
        assertEquals(17, Registries.ITEM.keySet().stream().filter(id -> id.startsWith("copperbucketmod:")).count());
        // Matching ":copper_bucket" with the colon keeps "copperbucketmod:milk_copper_bucket" out,
        // so it expects 1, while "copperbucketmod:copper_bucket" expects 16.
        Registries.ITEM.forEach((id, item) -> assertEquals(id.endsWith(":copper_bucket") ? 16 : id.endsWith(":water_copper_bucket") ? 64 : 1,
                new ItemStack(item).getMaxStackSize(), id));
        assertShows(startOutput, "HELLO FROM CLIENT SETUP", "MINECRAFT NAME >> Tester");
    }

    @Test
    void configOpensTheConfigurationScreenOfThisMod() throws Exception {
        // The text after "opened" is the string form of the screen returned by the mod's
        // registered config screen factory.
        assertShows(play("config"), "Mods > copperbucketmod > Config: opened configuration screen of copperbucketmod");
    }

    @Test
    void tabShowsItsTitleIconAndAllNamedItemsInOrder() throws Exception {
        // The newline inside the second text requires the ice cream line to follow the juice line
        // directly; the names come from the mod's en_us language file.
        assertShows(play("tab"), "copperbucketmod:copper_bucket_tab: Copper Buckets, icon 1 copperbucketmod:water_copper_bucket",
                "copperbucketmod:sweet_berries_juice \"Sweet Berries Juice\"\n  copperbucketmod:sweet_berries_ice_cream \"Sweet Berries Ice Cream\"");
        // The tab must list exactly the registered items in registration order, so an item added
        // to one and not the other fails here.
        assertEquals(List.copyOf(Registries.ITEM.values()),
                Registries.CREATIVE_MODE_TAB.get("copperbucketmod:copper_bucket_tab").getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void chocolateMilkIsDrunkForSpeedTwoAndFood() throws Exception {
        // Hunger 10 lets the drink be consumed; food rising from 10 to 14 shows it restores 4, and
        // the hand gets an empty copper bucket back.
        assertShows(play("hunger 10", "give chocolate_milk", "use", "status"), "use animation: DRINK", "hand: 1 copperbucketmod:copper_bucket",
                "food: 14, saturation: 8.2", "effects: [minecraft:speed II for 2400 ticks]");
    }

    @Test
    void iceCreamIsEatenOnlyWhenHungry() throws Exception {
        // A new player has a full bar, and ice cream can't be eaten then, so nothing changes.
        assertShows(play("give melon_ice_cream", "use", "status"), "nothing happens", "hand: 1 copperbucketmod:melon_ice_cream");
        // At 4 food it is eaten: 4 plus 6 gives 10.
        assertShows(play("hunger 4", "give melon_ice_cream", "use", "status"), "use animation: EAT", "hand: 1 copperbucketmod:copper_bucket",
                "food: 10", "effects: [minecraft:water_breathing I for 4200 ticks]");
    }

    @Test
    void milkIsDrunkAtAFullBarAndClearsEffects() throws Exception {
        // Milk is drunk even at a full bar (food stays 20), so its food must allow always eating,
        // and it removes the glowing effect added first.
        assertShows(play("effect glowing", "give milk_copper_bucket", "use", "status"), "use animation: DRINK",
                "hand: 1 copperbucketmod:copper_bucket", "food: 20, saturation: 5.8", "effects: []");
    }

    @Test
    void creamBucketOnPowderSnowBecomesIceCream() throws Exception {
        assertShows(play("give cream_bucket", "setblock powder_snow", "use", "status"), "sound minecraft:block.snow.break",
                "sound minecraft:block.amethyst_block.hit", "click cancelled: SUCCESS", "hand: 1 copperbucketmod:ice_cream_bucket", "block: minecraft:air");
    }

    @Test
    void iceCreamFromALargerStackGoesToTheInventoryOrTheGround() throws Exception {
        // Only one of two cream buckets is used: the hand keeps one and the ice cream goes to a
        // free inventory slot.
        assertShows(play("give cream_bucket 2", "setblock powder_snow", "use", "status"), "hand: 1 copperbucketmod:cream_bucket",
                "inventory: [1 copperbucketmod:ice_cream_bucket]", "ground: []");
        // On the server side with no free slot, the ice cream is dropped on the ground instead.
        Player full = useCreamOnSnow(false, 2, new ItemStack(ModItems.COPPER_BUCKET.get()));
        assertEquals(ModItems.ICE_CREAM_BUCKET.get(), full.level().itemsOnGround.get(0).getItem());
    }

    @Test
    void onTheClientOnlyTheClickIsCancelled() throws Exception {
        // The helper already checked the click is cancelled on the client, but the block and the
        // hand must stay unchanged.
        Player player = useCreamOnSnow(true, 1, ItemStack.EMPTY);
        assertEquals(Blocks.POWDER_SNOW, player.level().getBlockState(new BlockPos(0, 64, 0)));
        assertEquals(ModItems.CREAM_BUCKET.get(), player.getItemInHand(InteractionHand.MAIN_HAND).getItem());
    }

    @Test
    void anotherBlockOrItemIsLeftToTheUsualClick() throws Exception {
        // On stone the click isn't intercepted, so the cream bucket is simply eaten at hunger 10.
        assertShows(play("hunger 10", "give cream_bucket", "setblock stone", "use", "status"), "use animation: EAT", "block: minecraft:stone");
        // An item other than the cream bucket on powder snow isn't intercepted either, and at a
        // full bar the juice isn't drunk.
        assertShows(play("give apple_juice", "setblock powder_snow", "use", "status"), "nothing happens", "block: minecraft:powder_snow");
    }

    @Test
    void dataGenerationWritesModelsRecipesAndAdvancements(@TempDir Path dir) throws Exception {
        // Only the written files matter; the printed paths are discarded.
        printed(() -> Launcher.generateData(dir));
        for (String folder : List.of("assets/copperbucketmod/models/item", "assets/copperbucketmod/items", "data/copperbucketmod/recipe")) {
            try (var files = Files.list(dir.resolve(folder))) {
                assertEquals(17, files.count(), folder);
            }
        }
        Path data = dir.resolve("data/copperbucketmod");
        JsonObject milk = read(data.resolve("recipe/chocolate_milk.json"));
        // The pattern is compared as serialized JSON, so row order and characters must match
        // exactly.
        assertEquals("[\"CSC\",\"CMC\",\"CCC\"]", milk.get("pattern").toString());
        assertEquals("copperbucketmod:milk_copper_bucket", milk.getAsJsonObject("key").get("M").getAsString());
        // The advancement lands under food because the recipe's category is FOOD, and the
        // criterion name is built from the cocoa beans item.
        assertTrue(read(data.resolve("advancement/recipes/food/chocolate_milk.json")).getAsJsonObject("criteria").has("has_cocoa_beans"));
        assertEquals(100, read(data.resolve("recipe/milk_copper_bucket_smoking.json")).get("cookingtime").getAsInt());
        assertEquals(100, read(data.resolve("recipe/copper_bucket_blasting.json")).get("cookingtime").getAsInt());
    }

    /**
     * Throws if the file is missing or if its top level isn't a JSON object.
     */
    static JsonObject read(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }
}
