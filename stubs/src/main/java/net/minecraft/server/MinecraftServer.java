// Stand-in for Minecraft's integrated server: two levels, the online players, commands, and the player life cycle Forge hooks into.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
    public final Level overworld = new Level(false);
    public final Level nether = new Level(false);
    private final Commands commands = new Commands();
    private final List<ServerPlayer> players = new ArrayList<>();

    public MinecraftServer() {
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
    }

    public Commands getCommands() {
        return commands;
    }

    public ServerPlayer getPlayerByName(String name) {
        return players.stream().filter(player -> player.getScoreboardName().equals(name)).findFirst().orElse(null);
    }

    public ServerPlayer getPlayer(UUID uuid) {
        return players.stream().filter(player -> player.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    public ServerPlayer login(String name) {
        ServerPlayer player = join(new ServerPlayer(overworld, name));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    // After death (or on the way back from the End) a new player entity replaces the removed one.
    public ServerPlayer respawn(ServerPlayer original) {
        leave(original);
        original.invalidateCaps();
        // The new entity always starts in the overworld here, while Minecraft puts it in the
        // player's respawn dimension.
        ServerPlayer player = new ServerPlayer(overworld, original.getScoreboardName());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original));
        join(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }

    public void changeDimension(ServerPlayer player, Level level) {
        leave(player);
        player.setLevel(level);
        join(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
    }

    /**
     * Fires only when called, with no range check; Minecraft posts this when the target comes into
     * the player's tracking range.
     */
    public void startTracking(ServerPlayer player, Entity target) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, target));
    }

    // The client makes a new copy of a player that (re)appears: its own player for the first one to log in.
    private ServerPlayer join(ServerPlayer player) {
        // Client copies appear at once in this call, not through network packets as in Minecraft.
        players.add(player);
        player.m_9236_().m_6907_().add(player);
        Minecraft minecraft = Minecraft.m_91087_();
        Level clientLevel = minecraft.f_91073_;
        clientLevel.m_6907_().removeIf(copy -> copy.m_20148_().equals(player.m_20148_()));
        String name = player.getScoreboardName();
        boolean local = minecraft.f_91074_ == null || minecraft.f_91074_.m_20148_().equals(player.m_20148_());
        AbstractClientPlayer copy = local ? (minecraft.f_91074_ = new LocalPlayer(clientLevel, name)) : new RemotePlayer(clientLevel, name);
        clientLevel.m_6907_().add(copy);
        return player;
    }

    private void leave(ServerPlayer player) {
        players.remove(player);
        player.m_9236_().m_6907_().remove(player);
    }
}
