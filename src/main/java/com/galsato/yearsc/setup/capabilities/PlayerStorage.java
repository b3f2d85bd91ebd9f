/*
 * Copies a player's age, setageonce and clientloaded values from an IPlayerStats into a compound
 * tag and back. Both methods must use the same key names.
 */
package com.galsato.yearsc.setup.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraftforge.common.capabilities.Capability;

public class PlayerStorage {
    public Tag writeNBT(Capability<IPlayerStats> capability, IPlayerStats instance, Direction side) {
        CompoundTag compound = new CompoundTag();
        compound.m_128405_("age",instance.getAge());
        compound.m_128405_("setageonce",instance.getAgeOnce());
        // A null clientloaded value is saved as "no".
        if(instance.getClientLoaded() == null){compound.m_128359_("clientloaded","no");} else {compound.m_128359_("clientloaded",instance.getClientLoaded());}

        return compound;
    }

    public void readNBT(Capability<IPlayerStats> capability, IPlayerStats instance, Direction side, Tag nbt) {
        // The cast assumes nbt is a CompoundTag, such as one built by writeNBT. Any other Tag type
        // throws ClassCastException.
        instance.setAge(((CompoundTag) nbt).m_128451_("age"));
        instance.setAgeOnce(((CompoundTag) nbt).m_128451_("setageonce"));
        if(((CompoundTag) nbt).m_128461_("clientloaded") == null){instance.setClientLoaded("no");} else {instance.setClientLoaded(((CompoundTag) nbt).m_128461_("clientloaded"));}

    }
}
