/*
 * Client-only Forge bus handlers. On each client tick, when m_90859_ on OPEN_YEARS_C_SCREEN
 * returns true, a new YearsCScreen is opened. On each right-arm render event, the watch layer is
 * drawn for the event's player with the event's pose stack, buffers and light.
 */
package com.galsato.yearsc.setup.events;

import com.galsato.yearsc.gui.YearsCScreen;
import com.galsato.yearsc.models.watch.WatchLayerForFPS;
import com.galsato.yearsc.setup.KeyHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "yearsc", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientOnlyForgeSetup {
    /**
     * Created from the renderer of the first player seen and then reused for every later render,
     * whichever player the event carries.
     */
    private static WatchLayerForFPS watchLayerForFPS;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (KeyHandler.OPEN_YEARS_C_SCREEN.m_90859_()) {
            Minecraft.m_91087_().m_91152_(new YearsCScreen());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @SubscribeEvent
    public static void onRenderArm(RenderArmEvent event) {
        // The watch is worn on the right arm only.
        if (event.getArm() == HumanoidArm.RIGHT) {
            AbstractClientPlayer player = event.getPlayer();
            if (watchLayerForFPS == null) {
                // The raw RenderLayerParent cast and raw constructor call are what the suppressed
                // warnings cover.
                watchLayerForFPS = new WatchLayerForFPS((RenderLayerParent) Minecraft.m_91087_().m_91290_().m_114382_(player), false);
            }
            watchLayerForFPS.m_6494_(event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }
}
