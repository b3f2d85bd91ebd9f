/*
 * Defines a humanoid model with four extra parts, a watch body, a colon and two digit faces, plus
 * helpers that draw each part alone. createBodyLayer builds the mesh, with different offsets and
 * deformation for slim arms, and the constructor fetches the four parts by name from the baked
 * root. m_6973_ runs the normal humanoid setup and then makes all four parts follow f_102811_,
 * while m_102872_ copies another model's pose onto this one. The render layers call m_102872_
 * (WatchLayer only), then m_6973_, then the four render helpers in turn.
 */
package com.galsato.yearsc.models.watch;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public class WatchModel extends HumanoidModel<AbstractClientPlayer> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("yearsc", "watch"), "main");
    public static final ModelLayerLocation LAYER_LOCATION_SLIM = new ModelLayerLocation(new ResourceLocation("yearsc", "watch_slim"), "main");
    private final ModelPart watch;
    private final ModelPart timer1;
    private final ModelPart timer2;
    private final ModelPart colon;

    public WatchModel(ModelPart root) {
        super(root);
        // These names must match the ones passed to m_171599_ in createBodyLayer.
        this.watch = root.m_171324_("watch");
        this.timer1 = root.m_171324_("timer1");
        this.timer2 = root.m_171324_("timer2");
        this.colon = root.m_171324_("colon");

    }

    public static LayerDefinition createBodyLayer(boolean slim) {
        CubeDeformation cube = CubeDeformation.f_171458_;

        // The stock humanoid mesh is built first, so the inherited humanoid parts exist alongside
        // the four added ones.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(cube, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        CubeDeformation cube2;

        // cube2 is used only by the watch body: the wide variant expands it by 0.1 on each axis,
        // and slim adds nothing.
        if (slim) {
            cube2 = CubeDeformation.f_171458_;
        } else {
            cube2 = new CubeDeformation(0.0F).m_171471_(0.1F, 0.1F, 0.1F);
        }

        // The watch body has 4, 4, 4 as its last three size values and starts at -3.0 (wide) or
        // -3.2 (slim); all four parts share the pose offset (-4, 0, 0).
        partdefinition.m_171599_("watch", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(slim ? -3.2F : -3.0F, 5.5F, -2.0F, 4.0F, 4.0F, 4.0F, cube2), PartPose.m_171419_(-4.0F, 0.0F, 0.0F));
        // Each digit part passes 0, 1, 1 as its size values, making a flat face. The third
        // coordinates -0.1, -0.6 and -1.05 place timer1, the colon and timer2 in a row, with the
        // colon between the digits.
        partdefinition.m_171599_("timer1", CubeListBuilder.m_171558_().m_171514_(0, -1).m_171488_(slim ? -3.25F : -3.2F, 6.25F, -0.1f, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 0.0F, 0.0F));
        partdefinition.m_171599_("timer2", CubeListBuilder.m_171558_().m_171514_(0, -1).m_171488_(slim ? -3.25F : -3.2F, 6.25F, -1.05f, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 0.0F, 0.0F));
        partdefinition.m_171599_("colon", CubeListBuilder.m_171558_().m_171514_(0, -1).m_171488_(slim ? -3.25F : -3.2F, 6.25F, -0.6f, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 0.0F, 0.0F));

        // The 16×16 texture size applies to every part, including the inherited humanoid ones.
        return LayerDefinition.m_171565_(meshdefinition, 16, 16);
    }

    /**
     * Drawing each part separately lets the caller bind a different texture to each, as both watch
     * layers do.
     */
    public void renderWatchToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.watch.m_104301_(poseStack, vertexConsumer, packedLight, packedOverlay);
    }

    public void renderColonToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.colon.m_104301_(poseStack, vertexConsumer, packedLight, packedOverlay);
    }

    /**
     * Both layers draw timer1 with the minute texture and timer2 with the hour texture.
     */
    public void renderTimer1ToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.timer1.m_104301_(poseStack, vertexConsumer, packedLight, packedOverlay);
    }

    public void renderTimer2ToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.timer2.m_104301_(poseStack, vertexConsumer, packedLight, packedOverlay);
    }


    @Override
    public void m_6973_(AbstractClientPlayer entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // super.m_6973_ runs first, so f_102811_ holds this frame's pose before the four parts
        // copy it through m_104315_.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        this.watch.m_104315_(this.f_102811_);
        this.colon.m_104315_(this.f_102811_);
        this.timer1.m_104315_(this.f_102811_);
        this.timer2.m_104315_(this.f_102811_);

    }

    // copies the pose of the given model onto this one
    @Override
    public void m_102872_(HumanoidModel<AbstractClientPlayer> parentModel) {
        // Three scalar fields are copied before the seven part poses and three after. WatchLayer
        // calls this before m_6973_, so the copy is in place when m_6973_ runs.
        this.f_102815_ = parentModel.f_102815_;
        this.f_102816_ = parentModel.f_102816_;
        this.f_102817_ = parentModel.f_102817_;
        this.f_102808_.m_104315_(parentModel.f_102808_);
        this.f_102809_.m_104315_(parentModel.f_102809_);
        this.f_102810_.m_104315_(parentModel.f_102810_);
        this.f_102811_.m_104315_(parentModel.f_102811_);
        this.f_102812_.m_104315_(parentModel.f_102812_);
        this.f_102813_.m_104315_(parentModel.f_102813_);
        this.f_102814_.m_104315_(parentModel.f_102814_);
        this.f_102608_ = parentModel.f_102608_;
        this.f_102609_ = parentModel.f_102609_;
        this.f_102610_ = parentModel.f_102610_;
    }
}
