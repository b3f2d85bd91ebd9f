// Stand-in for Minecraft's entity render dispatcher: one player renderer per skin model.
package net.minecraft.client.renderer.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher {
    private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();
    public final Map<PlayerSkin.Model, LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>>> playerRenderers = new EnumMap<>(PlayerSkin.Model.class);

    /**
     * Player renderers start without layers; Minecraft's carry armour, held item and cape layers.
     */
    public EntityRenderDispatcher() {
        for (PlayerSkin.Model model : PlayerSkin.Model.values()) {
            playerRenderers.put(model, new LivingEntityRenderer<>(new PlayerModel<>(LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 64).m_171564_(), model == PlayerSkin.Model.SLIM)));
        }
    }

    public ItemInHandRenderer m_234586_() {
        return itemInHandRenderer;
    }

    // Stand-in players all wear the wide default skin.
    public LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> m_114382_(Entity entity) {
        // Non-players get null; Minecraft's gives each entity type's renderer.
        return entity instanceof AbstractClientPlayer ? playerRenderers.get(PlayerSkin.Model.WIDE) : null;
    }
}
