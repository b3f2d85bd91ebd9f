// Stand-in for Minecraft's living entity renderer: its model and layers; rendering runs each layer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    private final M model;
    public final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(M model) {
        this.model = model;
    }

    public M getModel() {
        return model;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    /**
     * Only the layers run, with zero swing, age and head angles; Minecraft's also animates and
     * draws the model first.
     */
    public void render(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        for (RenderLayer<T, M> layer : layers) {
            layer.m_6494_(poseStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTicks, 0.0F, 0.0F, 0.0F);
        }
    }
}
