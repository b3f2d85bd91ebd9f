/*
 * Server-to-client update of one player's ageOnce, identified by UUID. On the client dist,
 * playerChanged finds players in f_91073_ whose m_20148_() matches. It passes statValue straight
 * to setAgeOnce with no marker handling and no pose cycle, and marks the stats loaded.
 */
package com.galsato.yearsc.setup.network;

import com.galsato.yearsc.setup.capabilities.PlayerStatsProvider;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.fml.DistExecutor;

public class PacketDataForAllCanSetAge {
    private int statValue;
    private UUID uuid;
    public PacketDataForAllCanSetAge(FriendlyByteBuf buf) {
        statValue = buf.readInt();
        // Reads in the same order toBytes writes: the int, then the UUID.
        uuid = buf.m_130259_();
    }

    public PacketDataForAllCanSetAge(int statValue, UUID uuid) {
        this.statValue = statValue;
        this.uuid = uuid;
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(statValue);
        buf.m_130077_(uuid);
    }

    public void handle(CustomPayloadEvent.Context ctx) {
        ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            playerChanged();
        }));
        ctx.setPacketHandled(true);
    }
    public void playerChanged() {
        for(Player sp: Minecraft.m_91087_().f_91073_.m_6907_()) {
            if(sp.m_20148_().equals(uuid)) {
                sp.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(h -> {
                    // Unlike PacketDataForAll, -2 or -1 are stored as given, since the value comes
                    // from getAgeOnce rather than an age.
                    h.setAgeOnce(statValue);
                    h.setClientLoaded("yes");
                });
            }
        }
    }
}
