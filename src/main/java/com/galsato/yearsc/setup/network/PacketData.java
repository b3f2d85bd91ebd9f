/*
 * Carries an age from a client to the server, which stores it in the sender's
 * PLAYER_STATS_CAPABILITY and forwards it to each player of the sender's m_9236_() as a
 * PacketDataForAll keyed by the sender's UUID. The value -2 is a marker rather than an age: it
 * sets ageOnce to 1 and is forwarded unchanged, so receivers take their matching -2 branch. The
 * sender's pose is then cycled on the server.
 */
package com.galsato.yearsc.setup.network;

import com.galsato.yearsc.setup.capabilities.PlayerStatsProvider;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class PacketData {
    private int statValue;
    public PacketData(FriendlyByteBuf buf) {
        // Must read the single int in the same form toBytes writes it.
        statValue = buf.readInt();
    }

    public PacketData(int statValue) {
        this.statValue = statValue;
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(statValue);
    }

    public void handle(CustomPayloadEvent.Context ctx) {
        ctx.enqueueWork(() -> {
            ServerPlayer sender = ctx.getSender();
            if (!sender.m_9236_().f_46443_) {
                sender.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(h -> {
                    // Only -2 is special here; -1 falls to setAge as given, and PacketDataForAll
                    // receivers turn it into age 0.
                    if (statValue == -2) {
                        h.setAgeOnce(1);
                        for(Player sp: ctx.getSender().m_9236_().m_6907_()) {
                            Networking.sendToClient(new PacketDataForAll(-2, sender.m_20148_()), (ServerPlayer) sp);
                        }

                    } else {
                        h.setAge(statValue);

                        for(Player sp: ctx.getSender().m_9236_().m_6907_()) {
                            Networking.sendToClient(new PacketDataForAll(statValue, sender.m_20148_()), (ServerPlayer) sp);
                        }
                    }
                    // Set after either branch, so every accepted packet marks the stats as loaded.
                    h.setClientLoaded("yes");
                });
                // Cycle the pose so the size change takes effect
                sender.m_20124_(Pose.CROUCHING);
                sender.m_20124_(Pose.STANDING);
                sender.setForcedPose(null);
            }
        });
        ctx.setPacketHandled(true);
    }
}
