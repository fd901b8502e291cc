// The host's stand-in, not the game: loads the mod as the game's loader would and plays the player.
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Launcher {
    public static final Map<String, ModContainer> MODS = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        load(Dist.CLIENT);
        if (args[0].equals("data")) {
            generateData(Path.of(args[2]));
        } else {
            startClient(args[2]);
            play(new BufferedReader(new InputStreamReader(System.in)));
        }
    }

    /** Finds each mod and the classes beside its mods.toml, constructs and subscribes them for the dist, then registers. */
    public static void load(Dist dist) throws Exception {
        ClassLoader loader = Launcher.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
            Path toml = Path.of(url.toURI());
            Path root = toml.getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace('/', '.');
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
            Matcher modIds = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(Files.readString(toml));
            while (modIds.find()) {
                ModContainer mod = new ModContainer(modIds.group(1), BusBuilder.builder().markerType(IModBusEvent.class).build());
                MODS.put(mod.getModId(), mod);
                for (Class<?> type : classes) {
                    Mod modClass = type.getAnnotation(Mod.class);
                    if (modClass != null && modClass.value().equals(mod.getModId()) && List.of(modClass.dist()).contains(dist)) {
                        // Takes the first public constructor and passes null for any parameter
                        // type other than IEventBus, ModContainer or Dist, whereas FML rejects a
                        // mod constructor with an unsupported argument type.
                        Constructor<?> constructor = type.getConstructors()[0];
                        Map<Class<?>, Object> arguments = Map.of(IEventBus.class, mod.getEventBus(), ModContainer.class, mod, Dist.class, dist);
                        constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(arguments::get).toArray());
                    }
                    EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                    if (subscriber != null && subscriber.modid().equals(mod.getModId()) && List.of(subscriber.value()).contains(dist)) {
                        boolean modEvents = Arrays.stream(type.getDeclaredMethods()).anyMatch(m -> m.isAnnotationPresent(SubscribeEvent.class)
                                && IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0]));
                        (modEvents ? mod.getEventBus() : NeoForge.EVENT_BUS).register(type);
                    }
                }
                // Only the item and creative tab registries get a RegisterEvent, posted per mod
                // right after its classes are set up; NeoForge fires RegisterEvent for every
                // registry.
                mod.getEventBus().post(new RegisterEvent(Registries.ITEM));
                mod.getEventBus().post(new RegisterEvent(Registries.CREATIVE_MODE_TAB));
            }
        }
    }

    public static void startClient(String username) {
        new Minecraft(new User(username));
        MODS.values().forEach(mod -> mod.getEventBus().post(new FMLClientSetupEvent()));
    }

    public static void generateData(Path output) throws IOException {
        for (ModContainer mod : MODS.values()) {
            for (DataProvider provider : mod.getEventBus().post(new GatherDataEvent.Client(new PackOutput(output))).getProviders()) {
                for (Map.Entry<Path, JsonElement> file : provider.run().entrySet()) {
                    Files.createDirectories(file.getKey().getParent());
                    Files.writeString(file.getKey(), file.getValue().toString());
                    System.out.println(file.getKey());
                }
            }
        }
    }

    /** A right-click on the block: the click event on the game bus, then, unless cancelled, eating or drinking. */
    public static void use(Player player, BlockPos pos) {
        ItemStack held = player.getItemInHand(InteractionHand.MAIN_HAND);
        PlayerInteractEvent.RightClickBlock click = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos));
        FoodProperties food = held.get(DataComponents.FOOD);
        // After an uncancelled click, only eating or drinking is tried, and it finishes at once.
        // The block's own use and the item's use on the block are not simulated, unlike the game.
        if (click.isCanceled()) {
            System.out.println("click cancelled: " + click.getCancellationResult());
        } else if (food != null && player.canEat(food.canAlwaysEat())) {
            System.out.println("use animation: " + held.getItem().getUseAnimation(held));
            player.setItemInHand(InteractionHand.MAIN_HAND, held.getItem().finishUsingItem(held, player.level(), player));
        } else {
            System.out.println("nothing happens");
        }
    }

    public static void play(BufferedReader in) throws IOException {
        Level level = new Level(false);
        Player player = new Player(level);
        BlockPos target = new BlockPos(0, 64, 0);
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            String name = words.length > 1 ? words[1].replaceFirst(".*:", "") : "";
            try {
                switch (words[0]) {
                    case "tab" -> Registries.CREATIVE_MODE_TAB.forEach((id, tab) -> {
                        System.out.println(id + ": " + tab.getDisplayName().getString() + ", icon " + tab.getIconItem());
                        tab.getDisplayItems().forEach(stack -> System.out.println("  " + stack.getItem() + " \""
                                + Component.translatable(stack.getItem().getDescriptionId()).getString() + "\""));
                    });
                    case "give" -> {
                        Item item = Registries.ITEM.entrySet().stream().filter(e -> e.getKey().endsWith(":" + name)).findFirst().orElseThrow().getValue();
                        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1));
                    }
                    case "setblock" -> level.setBlockAndUpdate(target, new Block("minecraft:" + name));
                    case "effect" -> player.addEffect(new MobEffectInstance("minecraft:" + name, 600, 0));
                    case "hunger" -> player.getFoodData().setFoodLevel(Integer.parseInt(words[1]));
                    case "use" -> use(player, target);
                    case "status" -> System.out.printf("hand: %s%ninventory: %s%nground: %s%nfood: %d, saturation: %.1f%neffects: %s%nblock: %s%n",
                                player.getItemInHand(InteractionHand.MAIN_HAND),
                                Arrays.stream(player.getInventory().items).filter(stack -> !stack.isEmpty()).toList(), level.itemsOnGround,
                                player.getFoodData().getFoodLevel(), player.getFoodData().getSaturationLevel(), player.getActiveEffects(),
                                level.getBlockState(target).id());
                    case "config" -> MODS.values().forEach(mod -> mod.getCustomExtension(IConfigScreenFactory.class).ifPresent(factory ->
                            System.out.println("Mods > " + mod.getModId() + " > Config: opened " + factory.createScreen(mod, new Screen()))));
                    default -> System.out.println("unknown command: " + line);
                }
            } catch (RuntimeException e) {
                System.out.println("cannot do that: " + line);
            }
        }
    }
}
