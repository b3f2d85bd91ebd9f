/*
 * Declares one key mapping, default key V, in its own category; ClientOnlyModSetup registers it
 * with the game.
 */
package com.galsato.yearsc.setup;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;

public class KeyHandler {
    public static final String MOD_KEY = "key.yearsc.category";
    public static KeyMapping OPEN_YEARS_C_SCREEN = new KeyMapping("key.yearsc.opengui", 
    InputConstants.KEY_V, MOD_KEY);
}
