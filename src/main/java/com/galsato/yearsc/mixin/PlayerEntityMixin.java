/*
 * Replaces the EntityDimensions field f_19815_ and the float f_19816_ that
 * Entity.refreshDimensions leaves on a player, deriving both from the age in the player's
 * PlayerStatsProvider capability. The hook is injected into Entity, so it runs for every entity,
 * but refreshPlayerDimensions only acts on a Player that has the capability, writing both shadowed
 * fields and then calling m_20090_.
 */
package com.galsato.yearsc.mixin;

import com.galsato.yearsc.setup.capabilities.PlayerStatsProvider;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.CapabilityProvider;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public abstract class PlayerEntityMixin extends CapabilityProvider<Entity> {

    @Shadow private EntityDimensions f_19815_;

    @Shadow private float f_19816_;

    @Shadow protected abstract void m_20090_();

    protected PlayerEntityMixin(EntityType<?> entityType, Level level) {
        super(Entity.class);
    }

    @Inject(at = @At("TAIL"), method = "<init>")
    public void onInit(EntityType<?> entityType, Level level, CallbackInfo info)
    {
    }

    /**
     * Running at TAIL means the values written below replace whatever the original
     * refreshDimensions stored in the two shadowed fields.
     */
    @Inject(at = @At("TAIL"), method = "refreshDimensions")
    public void refreshDimensions(CallbackInfo info)
    {
        refreshPlayerDimensions(info);
    }

    public void refreshPlayerDimensions(CallbackInfo info)
    {
        // The cast through Object is needed because the mixin class is not a subtype of Entity at
        // compile time; at run time this is the Entity the mixin is applied to.
        Entity entity = (Entity) ((Object) this);
        if (entity instanceof Player player)
        {
            // If the capability is absent the lambda never runs, and the values from the original
            // method stay.
            player.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent((stats) ->
            {

                    // the player's age is clamped to 11..56 before scaling
                    int current = stats.getAge();
                    if(current < 11){
                        current = 11;
                    }else if (current > 56){
                        current = 56;
                    }
                    float minSize = 1.1F;
                    float maxSize = 1.8F;
                    // scale rises linearly to 1.8 at age 56; age 11 gives 1.8 - 0.7/56*45 =
                    // 1.2375.
                    float scale = 1.8F - (maxSize - minSize) / 56F * (Math.abs(56 - current));
                    // height reaches 1.0 at age 56 (0.008928572*56 ≈ 0.5, plus 0.5), and age 11
                    // gives about 0.598.
                    float height = 0.008928572F * current + 0.5F;

                    // Both values start from the same m_6972_(m_20089_()) result, but the stored
                    // dimensions use height while eyeHeightA uses scale, so the two change at
                    // different rates with age.
                    float eyeHeightA = player.m_6972_(player.m_20089_()).m_20390_(1, scale).f_20378_ * 0.45F;

                    this.f_19815_ = player.m_6972_(player.m_20089_()).m_20390_(1, height);
                    this.f_19816_ = eyeHeightA;
                    // m_20090_ is called only after both fields are written, so it sees the new
                    // values.
                    m_20090_();

            });
        }
    }
}
