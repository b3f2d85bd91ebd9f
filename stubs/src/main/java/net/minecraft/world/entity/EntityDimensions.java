// Stand-in for Minecraft's EntityDimensions: width, height, scaling and the box they make.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

public class EntityDimensions {
    public final float f_20377_;
    public final float f_20378_;

    public EntityDimensions(float width, float height) {
        f_20377_ = width;
        f_20378_ = height;
    }

    public static EntityDimensions m_20395_(float width, float height) {
        return new EntityDimensions(width, height);
    }

    /**
     * This stub has no fixed dimensions, so it always scales, unlike Minecraft, which returns
     * fixed dimensions unchanged.
     */
    public EntityDimensions m_20390_(float width, float height) {
        return new EntityDimensions(f_20377_ * width, f_20378_ * height);
    }

    public AABB m_20384_(double x, double y, double z) {
        float half = f_20377_ / 2.0F;
        return new AABB(x - half, y, z - half, x + half, y + f_20378_, z + half);
    }
}
