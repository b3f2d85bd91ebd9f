// Stand-in for Minecraft's humanoid model: its seven parts, the mesh that holds them, head pose and property copy.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelPart f_102808_;
    public final ModelPart f_102809_;
    public final ModelPart f_102810_;
    public final ModelPart f_102811_;
    public final ModelPart f_102812_;
    public final ModelPart f_102813_;
    public final ModelPart f_102814_;
    public ArmPose f_102815_ = ArmPose.EMPTY;
    public ArmPose f_102816_ = ArmPose.EMPTY;
    public boolean f_102817_;

    public HumanoidModel(ModelPart root) {
        f_102808_ = root.m_171324_("head");
        f_102809_ = root.m_171324_("hat");
        f_102810_ = root.m_171324_("body");
        f_102811_ = root.m_171324_("right_arm");
        f_102812_ = root.m_171324_("left_arm");
        f_102813_ = root.m_171324_("right_leg");
        f_102814_ = root.m_171324_("left_leg");
    }

    /**
     * Ignores the deformation and adds no cubes, unlike Minecraft's.
     */
    public static MeshDefinition m_170681_(CubeDeformation deformation, float yOffset) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        String[] names = {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"};
        float[] x = {0.0F, 0.0F, 0.0F, -5.0F, 5.0F, -1.9F, 1.9F};
        float[] y = {0.0F, 0.0F, 0.0F, 2.0F, 2.0F, 12.0F, 12.0F};
        for (int i = 0; i < names.length; i++) {
            root.m_171599_(names[i], CubeListBuilder.m_171558_(), PartPose.m_171419_(x[i], y[i] + yOffset, 0.0F));
        }
        return mesh;
    }

    /**
     * Only the head turns; Minecraft's also swings limbs and poses arms.
     */
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        f_102808_.yRot = netHeadYaw * ((float) Math.PI / 180.0F);
        f_102808_.xRot = headPitch * ((float) Math.PI / 180.0F);
        f_102809_.m_104315_(f_102808_);
    }

    /**
     * Copies one flag and the head; Minecraft's copies every part and both arm poses.
     */
    public void m_102872_(HumanoidModel<T> model) {
        model.f_102817_ = f_102817_;
        model.f_102808_.m_104315_(f_102808_);
    }

    public enum ArmPose { EMPTY, ITEM }
}
