// A stand-in for FML, not the loader.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
