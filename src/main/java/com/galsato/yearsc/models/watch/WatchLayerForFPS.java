/*
 * Draws the same wrist watch as WatchLayer for a separate render-layer instance: nothing is drawn
 * unless the WATCH check passes, digit textures are chosen from world day time, and the body,
 * colon and two digits are each drawn through their own texture buffer. Unlike WatchLayer, it
 * keeps the WatchModel built in the constructor and does not copy the parent model's pose, so the
 * pose comes only from m_6973_. Its m_85841_ factors do not depend on slim, which shapes only the
 * model built at construction.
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

public class WatchLayerForFPS extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("yearsc", "textures/models/watch/watch.png");
    private static final ResourceLocation COLON = new ResourceLocation("yearsc", "textures/models/watch/colon.png");

    private WatchModel watchModel;
    public boolean slim;

    public WatchLayerForFPS(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> entityRendererIn, boolean slim) {
        super(entityRendererIn);
        // slim is read only here, so changing the field later does not rebuild the model.
        watchModel = new WatchModel(WatchModel.createBodyLayer(slim).m_171564_());
        this.slim = slim;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (player.m_150109_().m_18947_((Registrations.WATCH.get())) != 0) {
            poseStack.m_85836_();
            watchModel.m_6973_(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

            long dayTimeH = 1000;

            // hour shown on the watch; day time 0 is 6 o'clock
            int dt = (int) ((player.m_9236_().m_46468_() % 24000) / dayTimeH) + 6;

            int dtW = dt;

            // dt runs 6..29, and only 25..29 wrap, to 1..5; day time 20500 gives 20+6 = 26, which
            // shows w2, while 18000 shows w24.
            if (dt > 24) {
                dtW = dt - 24;
            }

            // minute texture index, one step every 41 ticks of the hour
            int mm = 41;
            // 500 ticks into an hour gives 500/41 = 12, and a full hour of 1000 ticks spans steps
            // 0..24.
            int mdt = (int) (((player.m_9236_().m_46468_() % 1000)) / mm);
            int mdtW = mdt;

            if (mdt > 24) {
                mdtW = mdt - 24;
            }

            // timer1 shows the minute step and timer2 the hour, both from the shared w<n>.png set.
            ResourceLocation timer1 = new ResourceLocation("yearsc", "textures/models/watch/w"+mdtW+".png");
            ResourceLocation timer2 = new ResourceLocation("yearsc", "textures/models/watch/w"+dtW+".png");

            VertexConsumer vertexConsumerWatch = bufferIn.m_6299_(RenderType.m_110458_(TEXTURE));

            // The fixed 1.1 passed as the third m_85841_ argument applies to every part drawn
            // below.
            poseStack.m_85841_(1.0F, 1.0F, 1.1F);
            poseStack.m_252880_(0.0F, 0.0F, 0.0F);

            watchModel.renderWatchToBuffer(poseStack, vertexConsumerWatch, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

            VertexConsumer vertexConsumerColon = bufferIn.m_6299_(RenderType.m_110458_(COLON));
            watchModel.renderColonToBuffer(poseStack, vertexConsumerColon, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

            VertexConsumer vertexConsumerTimer1 = bufferIn.m_6299_(RenderType.m_110458_(timer1));
            watchModel.renderTimer1ToBuffer(poseStack, vertexConsumerTimer1, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

            VertexConsumer vertexConsumerTimer2 = bufferIn.m_6299_(RenderType.m_110458_(timer2));
            watchModel.renderTimer2ToBuffer(poseStack, vertexConsumerTimer2, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

            // This closes the block opened by m_85836_, so the transforms do not leak to later
            // layers.
            poseStack.m_85849_();
        }
    }
}
