// A stand-in for Minecraft, not the game.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.Map;

import com.google.gson.JsonElement;

public interface DataProvider {
    Map<Path, JsonElement> run();

    String getName();
}
