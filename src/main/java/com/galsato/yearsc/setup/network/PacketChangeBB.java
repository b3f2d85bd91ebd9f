/*
 * Carries one double from a client to the server. handle accepts it only when it is finite and
 * lies between the sender's m_20191_().f_82289_ and that value plus the f_20378_ of
 * m_6972_(m_20089_()). It then applies it to the sender via m_20011_ and forwards it, with the
 * sender's UUID, to each player of the sender's m_9236_() as a PacketDoubleDataForAll.
 */
package com.galsato.yearsc.setup.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class PacketChangeBB {
    private double statValue;
    public PacketChangeBB(FriendlyByteBuf buf) {
        statValue = buf.readDouble();
    }

    public PacketChangeBB(double statValue) {
        this.statValue = statValue;
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeDouble(statValue);
    }

    public void handle(CustomPayloadEvent.Context ctx) {
        ctx.enqueueWork(() -> {
            ServerPlayer sender = ctx.getSender();
            // For example, with f_82289_ at 64.0 and f_20378_ at 1.8, values from 64.0 to 65.8
            // pass, while 66.0 or NaN are dropped with nothing applied or sent.
            if (!sender.m_9236_().f_46443_ && Double.isFinite(statValue) && statValue >= sender.m_20191_().f_82289_ && statValue <= sender.m_20191_().f_82289_ + sender.m_6972_(sender.m_20089_()).f_20378_) {
                sender.m_20011_(sender.m_20191_().m_165893_(statValue));
                for(Player sp: ctx.getSender().m_9236_().m_6907_()) {
                    Networking.sendToClient(new PacketDoubleDataForAll(statValue, sender.m_20148_()), (ServerPlayer) sp);
                }
            }
        });
        // Runs at once, before the queued work, so the packet counts as handled even when the
        // check rejects it.
        ctx.setPacketHandled(true);
    }
}
