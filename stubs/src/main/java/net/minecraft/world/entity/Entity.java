// Stand-in for Minecraft's Entity: level, identity, pose, size, eye height, box, capabilities and their save/load.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
    private EntityDimensions f_19815_;
    private float f_19816_;
    private Level level;
    protected UUID uuid = UUID.randomUUID();
    private Pose pose = Pose.STANDING;
    private double x, y, z;
    private AABB box;
    private boolean alive = true;

    public Entity(EntityType<?> type, Level level) {
        super(Entity.class);
        this.level = level;
        m_6210_();
        gatherCapabilities();
    }

    public void m_6210_() {
        f_19815_ = m_6972_(m_20089_());
        f_19816_ = f_19815_.f_20378_ * 0.85F;
        m_20090_();
    }

    protected void m_20090_() {
        box = f_19815_.m_20384_(x, y, z);
    }

    /**
     * Ignores the entity type, so every entity here is 0.6 wide and 1.8 tall, or 1.5 crouching.
     */
    public EntityDimensions m_6972_(Pose pose) {
        return EntityDimensions.m_20395_(0.6F, pose == Pose.CROUCHING ? 1.5F : 1.8F);
    }

    public Pose m_20089_() {
        return pose;
    }

    public void m_20124_(Pose pose) {
        if (pose != this.pose) {
            this.pose = pose;
            m_6210_();
        }
    }

    public float getEyeHeight() {
        return f_19816_;
    }

    public final AABB m_20191_() {
        return box;
    }

    public final void m_20011_(AABB box) {
        this.box = box;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Level m_9236_() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public void m_6074_() {
        alive = false;
    }

    public boolean isAlive() {
        return alive;
    }

    /**
     * Writes only ForgeCaps here; Minecraft's saveWithoutId also stores position, motion, UUID and
     * more.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.put("ForgeCaps", serializeCaps());
        return tag;
    }

    public void load(CompoundTag tag) {
        if (tag.get("ForgeCaps") instanceof CompoundTag caps) {
            deserializeCaps(caps);
        }
    }
}
