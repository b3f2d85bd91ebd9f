package com.galsato.yearsc.setup.capabilities;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class PlayerStorage implements Capability.IStorage<IPlayerStats> {
    @Override
    public INBT writeNBT(Capability<IPlayerStats> capability, IPlayerStats instance, Direction side) {
        CompoundNBT compound = new CompoundNBT();
        compound.func_74768_a("age",instance.getAge());
        compound.func_74768_a("setageonce",instance.getAgeOnce());
        // A null value is stored as "no", so the saved tag never holds null.
        if(instance.getClientLoaded() == null){compound.func_74778_a("clientloaded","no");} else {compound.func_74778_a("clientloaded",instance.getClientLoaded());}

        return compound;
    }

    @Override
    public void readNBT(Capability<IPlayerStats> capability, IPlayerStats instance, Direction side, INBT nbt) {
        // The cast assumes the tag came from writeNBT; any other tag type throws
        // ClassCastException. Keys must match those written above.
        instance.setAge(((CompoundNBT) nbt).func_74762_e("age"));
        instance.setAgeOnce(((CompoundNBT) nbt).func_74762_e("setageonce"));
        // Null falls back to "no", the same default writeNBT stores.
        if(((CompoundNBT) nbt).func_74779_i("clientloaded") == null){instance.setClientLoaded("no");} else {instance.setClientLoaded(((CompoundNBT) nbt).func_74779_i("clientloaded"));}

    }
}
