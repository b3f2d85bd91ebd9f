/*
 * Client-only mod-bus handlers that register the key mapping and add extra render layers to player
 * renderers. When layers are added, each of the two player skin models named here ("default" and
 * "slim") gets an armor layer and a watch layer. The slim model uses its own pair of armor model
 * layers and passes true to WatchLayer.
 */
package com.galsato.yearsc.setup.events;

import com.galsato.yearsc.models.NewPlayerArmorRenderer;
import com.galsato.yearsc.models.watch.WatchLayer;
import com.galsato.yearsc.setup.KeyHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "yearsc", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientOnlyModSetup {
    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers evt) {
        // Both skin variants are handled, since players using either model need the same layers.
        addPlayerLayer(evt, "default");
        addPlayerLayer(evt, "slim");
    }

    @SubscribeEvent
    public static void keyRegistrations(RegisterKeyMappingsEvent event) {
        event.register(KeyHandler.OPEN_YEARS_C_SCREEN);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void addPlayerLayer(EntityRenderersEvent.AddLayers evt, String s) {
        // The renderer is fetched untyped, hence the raw types and suppressed warnings; the
        // instanceof check skips a null or non-living result.
        EntityRenderer renderer = evt.getSkin(PlayerSkin.Model.m_293021_(s));
        if (renderer instanceof LivingEntityRenderer livingEntityRenderer) {
            Minecraft mc = Minecraft.m_91087_();
            // The context is built from the client's shared managers and supplies the model parts
            // passed to the two HumanoidModel instances below.
            EntityRendererProvider.Context ctx = new EntityRendererProvider.Context(mc.m_91290_(), mc.m_91291_(), mc.m_91289_(),
                    mc.m_91290_().m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
            // Any name other than "slim" falls to the default armor layers and a false flag; for
            // example, "default" gets the second branch.
            if (s.equals("slim")) {
                livingEntityRenderer.m_115326_(new NewPlayerArmorRenderer<>(livingEntityRenderer, new HumanoidModel(ctx.m_174023_(ModelLayers.f_171167_)), new HumanoidModel(ctx.m_174023_(ModelLayers.f_171168_))));
                livingEntityRenderer.m_115326_(new WatchLayer(livingEntityRenderer, true));
            } else {
                livingEntityRenderer.m_115326_(new NewPlayerArmorRenderer<>(livingEntityRenderer, new HumanoidModel(ctx.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(ctx.m_174023_(ModelLayers.f_171165_))));
                livingEntityRenderer.m_115326_(new WatchLayer(livingEntityRenderer, false));
            }
        }
    }
}
