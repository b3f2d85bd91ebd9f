/*
 * Mod-bus handlers that register the IPlayerStats capability type, the watch model's two layer
 * definitions and the network messages. ForgeSetup reads and sends this data later, during play.
 */
package com.galsato.yearsc.setup.events;

import com.galsato.yearsc.models.watch.WatchModel;
import com.galsato.yearsc.setup.capabilities.IPlayerStats;
import com.galsato.yearsc.setup.network.Networking;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "yearsc", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModSetup {
    @SubscribeEvent
    public static void registerCapabilities(final RegisterCapabilitiesEvent event) {
        event.register(IPlayerStats.class);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(final EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Regular and slim variants get separate layer locations, built with false and true,
        // mirroring the split in ClientOnlyModSetup.
        event.registerLayerDefinition(WatchModel.LAYER_LOCATION, () -> WatchModel.createBodyLayer(false));
        event.registerLayerDefinition(WatchModel.LAYER_LOCATION_SLIM, () -> WatchModel.createBodyLayer(true));
    }

    // Common setup
    @SubscribeEvent
    public static void init(final FMLCommonSetupEvent event) {
        // Messages are registered in common setup, before ForgeSetup handlers call
        // Networking.sendToClient during play.
        Networking.registerMessages();
    }
}
