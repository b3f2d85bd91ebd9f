// Stand-in for Minecraft's client copy of another player.
package net.minecraft.client.player;

import net.minecraft.world.level.Level;

public class RemotePlayer extends AbstractClientPlayer {
    public RemotePlayer(Level level, String name) {
        super(level, name);
    }
}
