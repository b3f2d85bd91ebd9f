// Stand-in for Forge's RegisterEvent: posted once per registry, entries go into the host's map.
package net.minecraftforge.registries;

import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final ResourceKey<?> registryKey;
    private final Map<ResourceLocation, Object> entries;

    public RegisterEvent(ResourceKey<?> registryKey, Map<ResourceLocation, Object> entries) {
        this.registryKey = registryKey;
        this.entries = entries;
    }

    public ResourceKey<?> getRegistryKey() {
        return registryKey;
    }

    /**
     * Writes to the map shared by every registry; Forge keeps registries apart.
     */
    public void register(ResourceLocation id, Object value) {
        entries.put(id, value);
    }
}
