/*
 * Carries a day-change age from a client to the server, where it is stored in the sender's
 * PLAYER_STATS_CAPABILITY and forwarded to each player of the sender's m_9236_() as a
 * PacketDataForAll. Ages above 450 may instead roll a reset to 0, which also calls m_6074_ on the
 * sender. The sender's pose is then cycled on the server.
 */
package com.galsato.yearsc.setup.network;

import com.galsato.yearsc.setup.capabilities.PlayerStatsProvider;

import java.util.Random;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class PacketDataDayChange {
    private int statValue;
    public PacketDataDayChange(FriendlyByteBuf buf) {
        statValue = buf.readInt();
    }

    public PacketDataDayChange(int statname) {
        statValue = statname;
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(statValue);
    }

    public void handle(CustomPayloadEvent.Context ctx) {
        ctx.enqueueWork(() -> {
            ServerPlayer sender = ctx.getSender();
            if (!sender.m_9236_().f_46443_) {
                sender.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(h -> {
                    int newAge = statValue;
                    Random rand = new Random();
                    // nextInt(10) yields 0 to 9, so "< 3" is a 3 in 10 chance, checked only past
                    // 450. For example, 451 resets with that chance, while 450 is always stored.
                    if(newAge > 450 && rand.nextInt(10) < 3) {
                        h.setAge(0);
                        sender.m_6074_();
                        // Updated so the broadcast below sends 0 rather than the incoming age.
                        newAge = 0;
                    } else {
                        h.setAge(newAge);
                    }

                    for(Player sp: ctx.getSender().m_9236_().m_6907_()) {
                        Networking.sendToClient(new PacketDataForAll(newAge, sender.m_20148_()), (ServerPlayer) sp);
                    }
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
