// Stand-in for Minecraft's sound manager; the stand-in client plays no sound.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager {
    public void m_120367_(SimpleSoundInstance sound) {
    }
}
