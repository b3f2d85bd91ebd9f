/*
 * Mod class for id yearsc; Forge builds it, and its constructor calls Registrations.init.
 */
package com.galsato.yearsc;

import com.galsato.yearsc.setup.Registrations;

import net.minecraftforge.fml.common.Mod;

@Mod("yearsc")
public class YearsC {
    public YearsC() {
        Registrations.init();
    }
}
