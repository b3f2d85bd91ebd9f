// Stand-in for Forge's CapabilityProvider: providers attached through AttachCapabilitiesEvent, their lookup, revive/invalidate and NBT.
package net.minecraftforge.common.capabilities;

import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
    private Map<ResourceLocation, ICapabilityProvider> capabilities = Map.of();
    private boolean valid = true;

    protected CapabilityProvider(Class<B> baseClass) {
    }

    @SuppressWarnings("unchecked")
    protected final void gatherCapabilities() {
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>((B) this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.getCapabilities();
    }

    /**
     * Providers are still asked while invalidated and their answers dropped, unlike Forge, which
     * returns empty without asking them.
     */
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> result = provider.getCapability(cap, side);
            if (valid && result.isPresent()) {
                return result;
            }
        }
        return LazyOptional.empty();
    }

    public void invalidateCaps() {
        // Only flips the flag in this stub; Forge also runs the invalidation listeners added
        // through AttachCapabilitiesEvent.
        valid = false;
    }

    public void reviveCaps() {
        valid = true;
    }

    protected final CompoundTag serializeCaps() {
        CompoundTag tag = new CompoundTag();
        capabilities.forEach((id, provider) -> {
            if (provider instanceof INBTSerializable<?> serializable) {
                tag.put(id.toString(), serializable.serializeNBT());
            }
        });
        return tag;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final void deserializeCaps(CompoundTag tag) {
        capabilities.forEach((id, provider) -> {
            Tag saved = tag.get(id.toString());
            if (provider instanceof INBTSerializable serializable && saved != null) {
                serializable.deserializeNBT(saved);
            }
        });
    }
}
