/*
 * Owns the mod's single Forge SimpleChannel. registerMessages creates it and registers seven
 * packet types, four client-to-server and three server-to-client, each with an encoder, a decoder
 * and a handler. sendToServer and sendToClient both use that channel, so calling either before
 * registerMessages throws NullPointerException.
 */
package com.galsato.yearsc.setup.network;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class Networking {
    /**
     * Null until registerMessages runs; register and both send methods go through it.
     */
    private static SimpleChannel INSTANCE;

    public static void registerMessages() {
        INSTANCE = ChannelBuilder.named(new ResourceLocation("yearsc", "yearsc")).simpleChannel();

        // Each registration takes the next message id, so changing the order of these lines
        // changes the ids, and both sides must register the same list in the same order.
        register(PacketData.class, NetworkDirection.PLAY_TO_SERVER, PacketData::toBytes, PacketData::new, PacketData::handle);
        register(PacketDataDayChange.class, NetworkDirection.PLAY_TO_SERVER, PacketDataDayChange::toBytes, PacketDataDayChange::new, PacketDataDayChange::handle);
        register(PacketGetData.class, NetworkDirection.PLAY_TO_SERVER, PacketGetData::toBytes, PacketGetData::new, PacketGetData::handle);
        register(PacketChangeBB.class, NetworkDirection.PLAY_TO_SERVER, PacketChangeBB::toBytes, PacketChangeBB::new, PacketChangeBB::handle);
        register(PacketDataForAll.class, NetworkDirection.PLAY_TO_CLIENT, PacketDataForAll::toBytes, PacketDataForAll::new, PacketDataForAll::handle);
        register(PacketDataForAllCanSetAge.class, NetworkDirection.PLAY_TO_CLIENT, PacketDataForAllCanSetAge::toBytes, PacketDataForAllCanSetAge::new, PacketDataForAllCanSetAge::handle);
        register(PacketDoubleDataForAll.class, NetworkDirection.PLAY_TO_CLIENT, PacketDoubleDataForAll::toBytes, PacketDoubleDataForAll::new, PacketDoubleDataForAll::handle);
    }

    /**
     * Generic, so the encoder, decoder and handler are type-checked against one packet class;
     * consumerNetworkThread makes the handler run on the network thread, not the game thread.
     */
    private static <T> void register(Class<T> type, NetworkDirection direction, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, CustomPayloadEvent.Context> handler) {
        INSTANCE.messageBuilder(type, direction)
                .encoder(encoder)
                .decoder(decoder)
                .consumerNetworkThread(handler)
                .add();
    }

    public static void sendToServer(Object packet) {
        INSTANCE.send(packet, PacketDistributor.SERVER.noArg());
    }

    public static void sendToClient(Object packet, ServerPlayer player) {
        INSTANCE.send(packet, PacketDistributor.PLAYER.with(player));
    }
}
