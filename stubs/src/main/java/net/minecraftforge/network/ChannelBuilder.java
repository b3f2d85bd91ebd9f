// Stand-in for Forge's channel builder.
package net.minecraftforge.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class ChannelBuilder {
    private final ResourceLocation name;

    private ChannelBuilder(ResourceLocation name) {
        this.name = name;
    }

    public static ChannelBuilder named(ResourceLocation name) {
        return new ChannelBuilder(name);
    }

    public SimpleChannel simpleChannel() {
        // Registers no network channel, unlike Forge's builder.
        return new SimpleChannel(name);
    }
}
