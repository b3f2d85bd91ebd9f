// Stand-in for Minecraft's Player: name, offline-mode UUID and inventory.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory();

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public String getScoreboardName() {
        return name;
    }

    public Component m_5446_() {
        return Component.m_237113_(name);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    /**
     * Empty here; in Forge this forces the player's pose.
     */
    public void setForcedPose(Pose pose) {
    }
}
