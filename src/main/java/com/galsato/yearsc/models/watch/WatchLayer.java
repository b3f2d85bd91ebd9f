/*
 * Draws a wrist watch on a player model when the WATCH check on the player passes, showing the
 * world hour and a coarser minute step as digit textures. Each render call rebuilds a WatchModel
 * for the current slim flag, copies the parent model's pose onto it with m_102872_ and then runs
 * m_6973_. It then picks textures w<n>.png from the world day time and draws the watch body, the
 * colon and two digit parts, each through a buffer bound to its own texture.
 */
package com.galsato.yearsc.models.watch;

import com.galsato.yearsc.setup.Registrations;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class WatchLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("yearsc", "textures/models/watch/watch.png");
    private static final ResourceLocation COLON = new ResourceLocation("yearsc", "textures/models/watch/colon.png");

    private WatchModel watchModel;
    public boolean slim;

    public WatchLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> entityRendererIn, boolean slim) {
        super(entityRendererIn);
        watchModel = new WatchModel(WatchModel.createBodyLayer(slim).m_171564_());
        this.slim = slim;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Rebuilding here makes a change to the public slim field take effect on the next frame,
        // not only at construction.
        watchModel = new WatchModel(WatchModel.createBodyLayer(slim).m_171564_());
        // Nothing is drawn unless m_18947_ on the player's m_150109_() returns non-zero for the
        // WATCH entry.
        if (player.m_150109_().m_18947_((Registrations.WATCH.get())) != 0) {
            poseStack.m_85836_();
            watchModel.m_102872_(m_117386_());
            watchModel.m_6973_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

            long dayTimeH = 1000;

            // hour shown on the watch; day time 0 is 6 o'clock
            int dt = (int) ((player.m_9236_().m_46468_() % 24000) / dayTimeH) + 6;

            int dtW = dt;

            // dt runs 6..29, and only 25..29 wrap, to 1..5; day time 0 shows w6, 18000 shows w24
            // and 19000 shows w1.
            if (dt > 24) {
                dtW = dt - 24;
            }

            // minute texture index, one step every 41 ticks of the hour
            int mm = 41;
            // The remainder of 1000 divided by 41 gives 0..24; for example 500 ticks into the hour
            // gives 500/41 = 12.
            int mdt = (int) (((player.m_9236_().m_46468_() % 1000)) / mm);
            int mdtW = mdt;

            if (mdt > 24) {
                mdtW = mdt - 24;
            }

            // Minutes and hours share one w<n>.png set: timer1 gets the minute step and timer2 the
            // hour.
            ResourceLocation timer1 = new ResourceLocation("yearsc", "textures/models/watch/w"+mdtW+".png");
            ResourceLocation timer2 = new ResourceLocation("yearsc", "textures/models/watch/w"+dtW+".png");

            // Each part samples a different texture, so each gets its own consumer from bufferIn.
            VertexConsumer vertexConsumerWatch = bufferIn.m_6299_(RenderType.m_110458_(TEXTURE));

            // The slim branch passes adjusted factors to m_85841_ and a small negative z offset to
            // m_252880_, while the other branch passes 1s and 0s.
            if (this.slim) {
                poseStack.m_85841_(0.9F, 1.0F, 1.05F);
                poseStack.m_252880_(0.0F, 0.0F, -0.0025F);

            } else {
                poseStack.m_85841_(1.0F, 1.0F, 1.0F);
                poseStack.m_252880_(0.0F, 0.0F, 0.0F);
            }
            watchModel.renderWatchToBuffer(poseStack, vertexConsumerWatch, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

            VertexConsumer vertexConsumerColon = bufferIn.m_6299_(RenderType.m_110458_(COLON));
            watchModel.renderColonToBuffer(poseStack, vertexConsumerColon, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

            VertexConsumer vertexConsumerTimer1 = bufferIn.m_6299_(RenderType.m_110458_(timer1));
            watchModel.renderTimer1ToBuffer(poseStack, vertexConsumerTimer1, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
            
            VertexConsumer vertexConsumerTimer2 = bufferIn.m_6299_(RenderType.m_110458_(timer2));
            watchModel.renderTimer2ToBuffer(poseStack, vertexConsumerTimer2, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

            // This pairs with m_85836_ at the start of the block, so the transforms applied here
            // stay inside it.
            poseStack.m_85849_();
        }
    }
}
