// Stand-in for Forge 1.12.2's ModelRegistryEvent; not Forge.
package net.minecraftforge.client.event;

public class ModelRegistryEvent {
}
