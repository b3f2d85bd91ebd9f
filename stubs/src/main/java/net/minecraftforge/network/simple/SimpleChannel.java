// Stand-in for Forge's SimpleChannel in the one-JVM game: encodes each message, decodes it on the other side and calls its handler.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final List<MessageBuilder<?>> messages = new ArrayList<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <T> MessageBuilder<T> messageBuilder(Class<T> type, NetworkDirection direction) {
        return new MessageBuilder<>(type, direction);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void send(Object message, PacketDistributor.PacketTarget target) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        int index = messages.stream().map(m -> m.type).toList().indexOf(message.getClass());
        if (index < 0) {
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        }
        buf.writeInt(index);
        ((MessageBuilder) messages.get(index)).encoder.accept(message, buf);
        // The other side: the server, or the client when the target is the local player.
        Player local = Minecraft.m_91087_().f_91074_;
        // With no local player, or for another player's client, the message is encoded and then
        // dropped, where Forge would send it.
        if (local == null || !target.toServer() && !target.player().m_20148_().equals(local.m_20148_())) {
            return;
        }
        MessageBuilder received = messages.get(buf.readInt());
        if ((received.direction == NetworkDirection.PLAY_TO_SERVER) != target.toServer()) {
            throw new IllegalStateException("Message " + received.type.getName() + " sent the wrong way");
        }
        ServerPlayer sender = target.toServer() ? Minecraft.m_91087_().getSingleplayerServer().getPlayer(local.m_20148_()) : null;
        // Decoding and the handler run at once on the caller's thread, not later on a network
        // thread as in Forge.
        received.consumer.accept(received.decoder.apply(buf), new CustomPayloadEvent.Context(sender));
    }

    public class MessageBuilder<T> {
        private final Class<T> type;
        private final NetworkDirection direction;
        private BiConsumer<T, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, T> decoder;
        private BiConsumer<T, CustomPayloadEvent.Context> consumer;

        MessageBuilder(Class<T> type, NetworkDirection direction) {
            this.type = type;
            this.direction = direction;
        }

        public MessageBuilder<T> encoder(BiConsumer<T, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<T> decoder(Function<FriendlyByteBuf, T> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<T> consumerNetworkThread(BiConsumer<T, CustomPayloadEvent.Context> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() {
            messages.add(this);
        }
    }
}
