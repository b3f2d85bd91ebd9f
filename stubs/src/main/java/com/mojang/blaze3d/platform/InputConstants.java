// Stand-in for Minecraft's input constants and key handle.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int KEY_V = 86;
    public static final int KEY_ESCAPE = 256;
    public static final int KEY_RETURN = 257;
    public static final int KEY_SPACE = 32;
    public static final int KEY_NUMPADENTER = 335;

    /**
     * Holds only a key code; Minecraft's Key also carries an input type.
     */
    public static class Key {
        private final int value;

        public Key(int value) {
            this.value = value;
        }

        public int m_84873_() {
            return value;
        }
    }
}
