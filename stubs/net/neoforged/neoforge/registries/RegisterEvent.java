// A stand-in for NeoForge, not NeoForge.
package net.neoforged.neoforge.registries;

import java.util.Map;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Has no register methods, unlike NeoForge's event.
 */
public class RegisterEvent extends Event implements IModBusEvent {
    private final Map<String, ?> registry;

    public RegisterEvent(Map<String, ?> registry) {
        this.registry = registry;
    }

    public Map<String, ?> getRegistry() {
        return registry;
    }
}
