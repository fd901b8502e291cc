package net.renravel.copperbucketmod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.renravel.copperbucketmod.creativemodetab.ModCreativeModeTabs;
import net.renravel.copperbucketmod.item.ModItems;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod("copperbucketmod")
public class CopperBucketMod {
    public static final Logger LOGGER = LoggerFactory.getLogger(CopperBucketMod.class);

    /**
     * The loader constructs the mod with its own event bus and container. The items and the tab
     * are tied to that bus here, before registration starts.
     */
    public CopperBucketMod(IEventBus modEventBus, ModContainer modContainer) {
        ModItems.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
    }
}
