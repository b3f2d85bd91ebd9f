/*
 * Attaches one PlayerStats to its owner as a Forge capability and saves and loads it as NBT
 * through PlayerStorage. getCapability answers only for PLAYER_STATS_CAPABILITY and gives an empty
 * LazyOptional for any other capability, whatever the side.
 */
package com.galsato.yearsc.setup.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class PlayerStatsProvider implements ICapabilitySerializable<CompoundTag> {
    public static final Capability<IPlayerStats> PLAYER_STATS_CAPABILITY = CapabilityManager.get(new CapabilityToken<>(){});

    private final PlayerStats stats = new PlayerStats();
    /**
     * Built once, so every lookup returns the same LazyOptional wrapping the same stats object.
     */
    private final LazyOptional<IPlayerStats> optional = LazyOptional.of(() -> stats);
    private final PlayerStorage storage = new PlayerStorage();

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return cap == PLAYER_STATS_CAPABILITY ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        // The result of writeNBT is cast to CompoundTag, so any other tag type would throw
        // ClassCastException here.
        return (CompoundTag) storage.writeNBT(PLAYER_STATS_CAPABILITY, stats, null);
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        storage.readNBT(PLAYER_STATS_CAPABILITY, stats, null, nbt);
    }
}
