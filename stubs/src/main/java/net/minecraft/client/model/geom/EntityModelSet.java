// Stand-in for Minecraft's entity model set: layer definitions by name, baked on request.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

    /**
     * Only the four player armour layers are filled; Minecraft's set holds every layer, loaded
     * when resources reload.
     */
    public EntityModelSet() {
        for (ModelLayerLocation armour : new ModelLayerLocation[] {ModelLayers.f_171164_, ModelLayers.f_171165_, ModelLayers.f_171167_, ModelLayers.f_171168_}) {
            float grow = armour.layer().equals("inner_armor") ? 0.5F : 1.0F;
            roots.put(armour, LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(grow), 0.0F), 64, 32));
        }
    }

    public void register(ModelLayerLocation layer, LayerDefinition definition) {
        roots.put(layer, definition);
    }

    public ModelPart bakeLayer(ModelLayerLocation layer) {
        LayerDefinition definition = roots.get(layer);
        if (definition == null) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        return definition.m_171564_();
    }
}
