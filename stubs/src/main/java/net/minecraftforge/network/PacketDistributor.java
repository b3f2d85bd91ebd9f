// Stand-in for Forge's packet targets: the server, or one player's client.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(false);
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(true);
    private final boolean toServer;

    private PacketDistributor(boolean toServer) {
        this.toServer = toServer;
    }

    public PacketTarget with(T player) {
        return new PacketTarget((ServerPlayer) player, toServer);
    }

    public PacketTarget noArg() {
        return new PacketTarget(null, toServer);
    }

    /**
     * Only records the player and direction, unlike Forge's target, which sends packets.
     */
    public record PacketTarget(ServerPlayer player, boolean toServer) {
    }
}
