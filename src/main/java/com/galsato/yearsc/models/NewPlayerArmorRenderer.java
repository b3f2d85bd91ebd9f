/*
 * Humanoid armor layer that needs only the parent renderer and the inner and outer models; the
 * constructor fills the last argument from the Minecraft client singleton, so it can only be built
 * on the client.
 */
package com.galsato.yearsc.models;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.world.entity.LivingEntity;

public class NewPlayerArmorRenderer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends HumanoidArmorLayer<T, M, A> {
    public NewPlayerArmorRenderer(RenderLayerParent<T, M> parent, A innerModel, A outerModel) {
        super(parent, innerModel, outerModel, Minecraft.m_91087_().m_91304_());
    }
}
