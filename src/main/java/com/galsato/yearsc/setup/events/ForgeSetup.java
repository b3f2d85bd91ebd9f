/*
 * Server-side Forge-bus handlers that store a per-player age capability and keep clients informed
 * of it. The admin command sets a player's age and broadcasts it. Join, respawn and dimension
 * change re-send a player's age to everyone in that player's level, and start tracking sends the
 * target's age only to the player who began tracking. Clone carries all capability values over to
 * the new player object. Every packet is a PacketDataForAll pairing a number with the player's
 * m_20148_ value.
 */
package com.galsato.yearsc.setup.events;

import com.galsato.yearsc.setup.capabilities.PlayerStatsProvider;
import com.galsato.yearsc.setup.network.Networking;
import com.galsato.yearsc.setup.network.PacketDataForAll;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "yearsc", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeSetup {
    @SubscribeEvent
    public static void onRegisterCommandEvent(final RegisterCommandsEvent event) {
        // Builds "jycage <livedDays> <playerName>"; livedDays must lie in 0..450, and only sources
        // passing the level-2 check in requires may run it, e.g. "jycage 30 Steve" sets that
        // player's age to 30.
        event.getDispatcher().register(Commands.m_82127_("jycage")
            .requires(commandSource -> commandSource.m_6761_(2))
                .then(Commands.m_82129_("livedDays", IntegerArgumentType.integer(0, 450))
                    .then(Commands.m_82129_("playerName", EntityArgument.m_91466_())
                        .executes(context -> execute(context, IntegerArgumentType.getInteger(context, "livedDays"))))));
    }

    private static int execute(CommandContext<CommandSourceStack> context, int livedDays) throws CommandSyntaxException {
        Player playerEntity = EntityArgument.m_91474_(context, "playerName");
        // The update runs only when this check on the player's level returns false; the command
        // reports 1 in either case.
        if(!playerEntity.m_9236_().m_5776_()) {
            int age = livedDays;
            // If the player has no stats capability, nothing is stored or sent.
            playerEntity.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(cap -> {
                cap.setAge(age);
                // Each player in the target's level gets the new age; the cast requires every
                // listed player to be a ServerPlayer.
                for (Player p : playerEntity.m_9236_().m_6907_()) {
                    Networking.sendToClient(new PacketDataForAll(age, playerEntity.m_20148_()), (ServerPlayer) p);
                }
            });
        }
        return 1;
    }

    @SubscribeEvent
    public static void onAttachCapabilitiesEvent(AttachCapabilitiesEvent<Entity> event) {
        // Only players get the provider; each one gets a fresh instance under the key
        // yearsc:yearscstats.
        if(event.getObject() instanceof Player) {
            final PlayerStatsProvider provider = new PlayerStatsProvider();
            event.addCapability(new ResourceLocation("yearsc", "yearscstats"), provider);
        }
    }

    @SubscribeEvent
    public static void onPlayerDeath(PlayerEvent.Clone event) {
        // The original's capabilities must be revived before they can be read, and are invalidated
        // again afterwards at the end.
        event.getOriginal().reviveCaps();
        event.getOriginal().getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(oldStore -> {
            event.getEntity().getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(newStore -> {
                // All three values are copied so age, ageOnce and clientLoaded survive any clone,
                // not only death.
                newStore.setAge(oldStore.getAge());
                newStore.setAgeOnce(oldStore.getAgeOnce());
                newStore.setClientLoaded(oldStore.getClientLoaded());
            });
        });
        event.getOriginal().invalidateCaps();
    }

    @SubscribeEvent
    public static void onServerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if(event.getEntity() != null) {
            Player player = event.getEntity();
            if(player.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).isPresent()) {
                player.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(cap -> {
                    // The pose is set to crouching and then standing, and any forced pose is
                    // cleared, before the age is broadcast.
                    player.m_20124_(Pose.CROUCHING);
                    player.m_20124_(Pose.STANDING);
                    player.setForcedPose(null);
                    // Every player in the joining player's level receives its age, so each client
                    // holds the same value.
                    for (Player p : event.getEntity().m_9236_().m_6907_()) {
                        Networking.sendToClient(new PacketDataForAll(cap.getAge(), player.m_20148_()), (ServerPlayer) p);
                        // When ageOnce equals 1, a second packet carrying -2 in place of the age
                        // follows the age packet.
                        if(cap.getAgeOnce()==1) {
                            Networking.sendToClient(new PacketDataForAll(-2, player.m_20148_()), (ServerPlayer) p);
                        }
                    }
                });
            }
        }
    }

    @SubscribeEvent
    public static void playerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if(event.getEntity() != null) {
            Player player = event.getEntity();
            if(player.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).isPresent()) {
                player.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(cap -> {
                    player.m_20124_(Pose.CROUCHING);
                    player.m_20124_(Pose.STANDING);
                    player.setForcedPose(null);
                    for (Player p : event.getEntity().m_9236_().m_6907_()) {
                        Networking.sendToClient(new PacketDataForAll(cap.getAge(), player.m_20148_()), (ServerPlayer) p);
                        if(cap.getAgeOnce()==1) {
                            Networking.sendToClient(new PacketDataForAll(-2, player.m_20148_()), (ServerPlayer) p);
                        }
                    }
                });
            }
        }
    }

    @SubscribeEvent
    public static void playerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if(event.getEntity() != null) {
            Player player = event.getEntity();
            if(player.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).isPresent()) {
                player.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(cap -> {
                    player.m_20124_(Pose.CROUCHING);
                    player.m_20124_(Pose.STANDING);
                    player.setForcedPose(null);
                    for (Player p : event.getEntity().m_9236_().m_6907_()) {
                        Networking.sendToClient(new PacketDataForAll(cap.getAge(), player.m_20148_()), (ServerPlayer) p);
                        if(cap.getAgeOnce()==1) {
                            Networking.sendToClient(new PacketDataForAll(-2, player.m_20148_()), (ServerPlayer) p);
                        }
                    }
                });
            }
        }
    }

    @SubscribeEvent
    public static void locatePlayer(PlayerEvent.StartTracking event) {
        // Only player targets matter; the data goes to the tracking player alone, not to the whole
        // level.
        if(event.getTarget() instanceof Player target && event.getEntity() != null) {
            Player player = event.getEntity();
            if(target.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).isPresent()) {
                target.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(cap -> {
                    target.m_20124_(Pose.CROUCHING);
                    target.m_20124_(Pose.STANDING);
                    target.setForcedPose(null);
                    // A player who starts tracking the target may have missed earlier broadcasts,
                    // so the target's age is sent to them here.
                    Networking.sendToClient(new PacketDataForAll(cap.getAge(), target.m_20148_()), (ServerPlayer) player);
                    if(cap.getAgeOnce()==1) {
                        Networking.sendToClient(new PacketDataForAll(-2, target.m_20148_()), (ServerPlayer) player);
                    }
                });
            }
        }
    }
}
