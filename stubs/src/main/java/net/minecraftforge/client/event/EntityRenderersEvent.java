// Stand-in for Forge's renderer events: layer definitions into the model set, and layers added to the player renderers.
package net.minecraftforge.client.event;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> supplier) {
            // Stored into the model set at once here; Forge collects definitions and bakes them
            // into the set later.
            Minecraft.m_91087_().m_167973_().register(layer, supplier.get());
        }
    }

    public static class AddLayers extends EntityRenderersEvent {
        private final Map<PlayerSkin.Model, ? extends EntityRenderer<?>> skins;

        public AddLayers(Map<PlayerSkin.Model, ? extends EntityRenderer<?>> skins) {
            this.skins = skins;
        }

        public EntityRenderer<?> getSkin(PlayerSkin.Model model) {
            return skins.get(model);
        }
    }
}
