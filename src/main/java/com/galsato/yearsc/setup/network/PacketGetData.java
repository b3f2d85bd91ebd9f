/*
 * Sent by a client to sync stats in both directions. The server cycles the sender's pose and
 * pushes the sender's age and ageOnce to each player of the sender's m_9236_(). It then sends the
 * sender the age and ageOnce of each of those players. Each value goes out as a PacketDataForAll
 * and a PacketDataForAllCanSetAge pair.
 */
package com.galsato.yearsc.setup.network;

import com.galsato.yearsc.setup.capabilities.PlayerStatsProvider;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class PacketGetData {
    private int statValue;

    public PacketGetData(FriendlyByteBuf buf) {
        statValue = buf.readInt();
    }
    /**
     * Leaves statValue at 0, so toBytes sends 0; handle never reads the value.
     */
    public PacketGetData() {}

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(statValue);
    }

    public void handle(CustomPayloadEvent.Context ctx) {
        ctx.enqueueWork(() -> {
            ServerPlayer sender = ctx.getSender();
            // If the sender lacks the capability, the pose cycle and the outgoing broadcast are
            // both skipped, but the loop below still runs.
            sender.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(h -> {
                // Cycle the pose so the size change takes effect
                sender.m_20124_(Pose.CROUCHING);
                sender.m_20124_(Pose.STANDING);
                sender.setForcedPose(null);
                for(Player sp: ctx.getSender().m_9236_().m_6907_()) {
                    Networking.sendToClient(new PacketDataForAll(h.getAge(),sender.m_20148_()), (ServerPlayer) sp);
                    Networking.sendToClient(new PacketDataForAllCanSetAge(h.getAgeOnce(),sender.m_20148_()), (ServerPlayer) sp);
                }

            });
            // The sender is in this list too, so it also gets its own stats again. For example,
            // with 3 players, the first loop sends 6 packets and this loop sends 6 more to the
            // sender.
            for(Player sp: ctx.getSender().m_9236_().m_6907_()) {
                sp.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(h -> {
                    Networking.sendToClient(new PacketDataForAll(h.getAge(),sp.m_20148_()), sender);
                    Networking.sendToClient(new PacketDataForAllCanSetAge(h.getAgeOnce(),sp.m_20148_()), sender);
                });
            }
        });
        ctx.setPacketHandled(true);
    }
}
