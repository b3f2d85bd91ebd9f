// Stand-in for Minecraft's local player, the client's own copy of its player.
package net.minecraft.client.player;

import net.minecraft.world.level.Level;

public class LocalPlayer extends AbstractClientPlayer {
    public LocalPlayer(Level level, String name) {
        super(level, name);
    }
}
