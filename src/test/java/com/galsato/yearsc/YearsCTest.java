/*
 * JUnit tests that drive the mod through the game the Launcher starts, with Dev as the player of
 * the client mc and Alex logged in so that another player's stats can be checked on that client.
 * Helpers read IPlayerStats from a player's server object (stats, dev) or from the client level
 * (client), and run commands at a chosen permission level. This lets a test send a packet or
 * command and then compare both sides. Server, client and players are static and shared, and JUnit
 * fixes no test order by default, so each value a test checks has to be set within that test.
 */
package com.galsato.yearsc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.galsato.yearsc.gui.normalbutton.Button;
import com.galsato.yearsc.models.NewPlayerArmorRenderer;
import com.galsato.yearsc.models.watch.WatchLayer;
import com.galsato.yearsc.models.watch.WatchModel;
import com.galsato.yearsc.setup.KeyHandler;
import com.galsato.yearsc.setup.Registrations;
import com.galsato.yearsc.setup.capabilities.IPlayerStats;
import com.galsato.yearsc.setup.capabilities.PlayerStatsProvider;
import com.galsato.yearsc.setup.network.Networking;
import com.galsato.yearsc.setup.network.PacketChangeBB;
import com.galsato.yearsc.setup.network.PacketDataDayChange;
import com.galsato.yearsc.setup.network.PacketGetData;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.common.MinecraftForge;
import standin.Launcher;

// Each test drives the game that the launcher started, as a player or an operator would.
class YearsCTest {
    static MinecraftServer server;
    static Minecraft mc = Minecraft.m_91087_();

    @BeforeAll
    static void start() throws Exception {
        Launcher.start();
        server = Launcher.server;
        // Alex is logged in only if missing, so running start again adds no second Alex.
        if (server.getPlayerByName("Alex") == null) {
            server.login("Alex");
        }
    }

    static IPlayerStats stats(Player player) {
        // Throws, failing the test, when the entity has no stats capability.
        return player.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).orElseThrow();
    }

    static ServerPlayer dev() {
        return server.getPlayerByName("Dev");
    }

    static IPlayerStats client(String name) {
        // Looks the name up among the players of the client level, so the values are what reached
        // the client, not the server object.
        return stats(mc.f_91073_.m_6907_().stream().filter(p -> p.getScoreboardName().equals(name)).findFirst().orElseThrow());
    }

    static void command(String command, int permission) throws CommandSyntaxException {
        // Runs the command with a source of the given permission level; failures reach the test as
        // CommandSyntaxException.
        server.getCommands().getDispatcher().execute(command, new CommandSourceStack(server, permission));
    }

    @Test
    void modLoadsWatchTabKeyAndCapability() {
        assertEquals(1, Registrations.WATCH.get().getMaxStackSize());
        CreativeModeTab tab = (CreativeModeTab) Launcher.REGISTRY.get(Registrations.TAB.getId());
        assertEquals("itemGroup.yearsc", tab.getDisplayName().getString());
        assertSame(Registrations.WATCH.get(), tab.getDisplayItems().get(0).m_41720_());
        assertEquals(List.of(CreativeModeTabs.f_256731_), tab.getTabsBefore());
        // The screen key must be the client's only key mapping.
        assertEquals(List.of(KeyHandler.OPEN_YEARS_C_SCREEN), mc.keyMappings);
        assertTrue(PlayerStatsProvider.PLAYER_STATS_CAPABILITY.isRegistered());
        // Passes only if both layer locations, normal and slim, can be baked.
        List.of(WatchModel.LAYER_LOCATION, WatchModel.LAYER_LOCATION_SLIM).forEach(mc.m_167973_()::bakeLayer);
    }

    @Test
    void onlyPlayersCarryStats() {
        assertTrue(dev().getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).isPresent());
        // An anonymous Entity subclass gives a non-player entity, which must get no stats.
        assertFalse(new Entity(EntityType.PIG, server.overworld) {}.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).isPresent());
    }

    @Test
    void statsAreSavedAndLoaded() {
        stats(dev()).setAge(37);
        stats(dev()).setAgeOnce(1);
        stats(dev()).setClientLoaded("yes");
        // A new ServerPlayer that loads Dev's saved tag checks that all three values survive
        // saving and loading.
        ServerPlayer loaded = new ServerPlayer(server.overworld, "Dev");
        loaded.load(dev().saveWithoutId(new CompoundTag()));
        assertEquals(List.of(37, 1, "yes"), List.of(stats(loaded).getAge(), stats(loaded).getAgeOnce(), stats(loaded).getClientLoaded()));
        // A player whose stats were never set must load clientLoaded as "no", although a new
        // PlayerStats holds null.
        loaded.load(new ServerPlayer(server.overworld, "Fresh").saveWithoutId(new CompoundTag()));
        assertEquals("no", stats(loaded).getClientLoaded());
    }

    @Test
    void respawnKeepsStatsAndTellsTheClient() {
        ServerPlayer old = dev();
        stats(old).setAge(41);
        stats(old).setAgeOnce(1);
        stats(old).setClientLoaded("yes");
        // Respawning must copy all three values to the new player, invalidate the old player's
        // capability and resend age and ageOnce to the client.
        ServerPlayer respawned = server.respawn(old);
        assertEquals(List.of(41, 1, "yes"), List.of(stats(respawned).getAge(), stats(respawned).getAgeOnce(), stats(respawned).getClientLoaded()));
        assertFalse(old.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).isPresent());
        assertEquals(List.of(41, 1), List.of(client("Dev").getAge(), client("Dev").getAgeOnce()));
    }

    @Test
    void dimensionChangeAndTrackingSyncAgeAndLock() {
        stats(dev()).setAge(20);
        stats(dev()).setAgeOnce(1);
        // A dimension change must resend Dev's 20 and 1.
        server.changeDimension(dev(), server.nether);
        assertEquals(List.of(20, 1), List.of(client("Dev").getAge(), client("Dev").getAgeOnce()));
        ServerPlayer alex = server.getPlayerByName("Alex");
        stats(alex).setAge(33);
        stats(alex).setAgeOnce(1);
        // Once Dev tracks Alex, Alex's 33 and 1 must reach Dev's client.
        server.startTracking(dev(), alex);
        assertEquals(List.of(33, 1), List.of(client("Alex").getAge(), client("Alex").getAgeOnce()));
    }

    @Test
    void commandSetsAgeWithinBoundsForOperators() throws CommandSyntaxException {
        // jycage takes an age and a player name; at permission 2 it sets the age on the server and
        // on the client.
        command("jycage 30 Dev", 2);
        assertEquals(List.of(30, 30), List.of(stats(dev()).getAge(), client("Dev").getAge()));
        // 451 fails the argument bounds, so 450 is the largest accepted age.
        assertEquals("Integer must not be more than 450, found 451", assertThrows(CommandSyntaxException.class, () -> command("jycage 451 Dev", 2)).getMessage());
        assertThrows(CommandSyntaxException.class, () -> command("jycage 10 Nobody", 2));
        // Permission 0 is refused, and none of the failed commands changed the stored 30.
        assertThrows(CommandSyntaxException.class, () -> command("jycage 10 Dev", 0));
        assertEquals(30, stats(dev()).getAge());
    }

    @Test
    void dayChangeStoresAgeAndPast450SometimesKills() {
        // The day-change packet stores the age sent and syncs it to the client.
        Networking.sendToServer(new PacketDataDayChange(12));
        assertEquals(List.of(12, 12), List.of(stats(dev()).getAge(), client("Dev").getAge()));
        for (int i = 0; i < 20; i++) {
            Networking.sendToServer(new PacketDataDayChange(450));
            assertEquals(450, stats(dev()).getAge());
        }
        int deaths = 0;
        // At 451, an age reset to 0 counts as a death; from 31 to 89 deaths in 200 means a rate
        // between 15% and 45%.
        for (int i = 0; i < 200; i++) {
            Networking.sendToServer(new PacketDataDayChange(451));
            deaths += stats(dev()).getAge() == 0 ? 1 : 0;
        }
        assertTrue(deaths > 30 && deaths < 90, deaths + " deaths in 200");
        assertFalse(dev().isAlive());
    }

    @Test
    void getDataSendsEveryPlayersStatsToTheSender() {
        stats(server.getPlayerByName("Alex")).setAge(17);
        // Zeroing Alex's client copy first means the 17 read afterwards can only come from the
        // reply to PacketGetData.
        client("Alex").setAge(0);
        Networking.sendToServer(new PacketGetData());
        assertEquals(17, client("Alex").getAge());
    }

    @Test
    void changeBoxSetsMaxYOnServerAndClient() {
        // The sent value must land in f_82292_ of m_20191_() for both Dev's server player and the
        // client player.
        Networking.sendToServer(new PacketChangeBB(1.2));
        assertEquals(1.2, dev().m_20191_().f_82292_);
        assertEquals(1.2, mc.f_91074_.m_20191_().f_82292_);
        // -5 and 100 are rejected, so 1.2 stays on both sides.
        for (double outside : new double[] {-5, 100}) {
            Networking.sendToServer(new PacketChangeBB(outside));
            assertEquals(1.2, dev().m_20191_().f_82292_);
            assertEquals(1.2, mc.f_91074_.m_20191_().f_82292_);
        }
    }

    @Test
    void sizeFollowsClampedAge() throws CommandSyntaxException {
        for (int age : new int[] {0, 11, 56, 450}) {
            command("jycage " + age + " Dev", 2);
            // Ages 0 and 11 give a client m_82376_ of 1.0768 and an eye height of 1.0024; 56 and
            // 450 give 1.8 and 1.458, so full size starts at 56.
            assertEquals(age < 56 ? 1.0768 : 1.8, mc.f_91074_.m_20191_().m_82376_(), 1e-4);
            assertEquals(age < 56 ? 1.0024 : 1.458, mc.f_91074_.getEyeHeight(), 1e-4);
        }
        // Passing CROUCHING then STANDING to m_20124_ on the server must leave Dev at 1.8 after
        // the last age, 450.
        dev().m_20124_(Pose.CROUCHING);
        dev().m_20124_(Pose.STANDING);
        assertEquals(1.8, dev().m_20191_().m_82376_(), 1e-4);
        assertEquals(1.8, new Entity(EntityType.PIG, server.overworld) {}.m_20191_().m_82376_(), 1e-4);
    }

    @Test
    void screenArrowsChangeAgeAndClosingLocks() {
        // ageOnce on both sides and the client age are reset, so the screen opens unlocked at age
        // 0.
        stats(dev()).setAgeOnce(0);
        client("Dev").setAgeOnce(0);
        client("Dev").setAge(0);
        // Key 86, InputConstants.KEY_V, clicks its mapping while no screen is open; the tick then
        // lets the handler open the screen.
        mc.pressKey(86);
        mc.tick();
        // At age 0 the screen reads 0 days, 6 years and Child, and shows the warning while ageOnce
        // is 0.
        assertTrue(render().containsAll(List.of("Name: §8Dev", "Time Lived: §80 Days ", "Real Years Converted: §86 Years", "Grow Stage: §8Child", "§4Warning!")));
        click("<");
        assertEquals(0, client("Dev").getAge());
        for (int i = 0; i < 3; i++) {
            click(">");
        }
        // Three clicks on '>' give 24, so each step adds 8, and the server holds 24 too.
        assertEquals(List.of(24, 24), List.of(client("Dev").getAge(), stats(dev()).getAge()));
        assertTrue(render().contains("Grow Stage: §8Teen"));
        for (int i = 0; i < 6; i++) {
            click(">");
        }
        // Six more steps would reach 72, but the age stops at 56.
        assertEquals(56, stats(dev()).getAge());
        // Escape, key 256, closes the screen and sets ageOnce to 1 on both sides.
        mc.pressKey(256);
        assertNull(mc.f_91080_);
        assertEquals(List.of(1, 1), List.of(client("Dev").getAgeOnce(), stats(dev()).getAgeOnce()));
        mc.pressKey(86);
        mc.tick();
        // Reopened with ageOnce 1, the screen drops the warning and '<' no longer lowers the age.
        assertFalse(render().contains("§4Warning!"));
        click("<");
        assertEquals(56, client("Dev").getAge());
    }

    /**
     * Renders the open screen once, checks that each blitted texture exists under /assets/yearsc/,
     * and returns only the strings drawn in this render, since the list is cleared first.
     */
    static List<String> render() {
        mc.f_91062_.drawn.clear();
        GuiGraphics graphics = new GuiGraphics(mc.m_91269_().m_110104_());
        mc.f_91080_.m_88315_(graphics, 0, 0, 0.0F);
        graphics.blitted.forEach(texture -> assertNotNull(YearsCTest.class.getResource("/assets/yearsc/" + texture.path())));
        return mc.f_91062_.drawn;
    }

    // Clicks where the arrow with this text was last drawn.
    static void click(String arrow) {
        // Each child is cast to Button, so any other kind of widget on the screen throws
        // ClassCastException.
        Button button = mc.f_91080_.children().stream().map(c -> (Button) c).filter(b -> b.getMessage().getString().equals(arrow)).findFirst().orElseThrow();
        mc.f_91080_.m_6375_(button.x + 1, button.y + 1, 0);
    }

    /**
     * Returns the textures requested while render runs, each checked to exist, with the watch
     * folder cut off: textures/models/watch/w12.png becomes w12.png.
     */
    static List<String> textures(Runnable render) {
        List<RenderType> requested = mc.m_91269_().m_110104_().requested;
        requested.clear();
        render.run();
        requested.forEach(type -> assertNotNull(YearsCTest.class.getResource("/assets/yearsc/" + type.texture().path())));
        return requested.stream().map(type -> type.texture().path().replace("textures/models/watch/", "")).toList();
    }

    @Test
    void watchLayerShowsTheTimeOnlyWithAWatch() {
        // Each player renderer must have the armor layer first and a WatchLayer second, slim only
        // for the SLIM skin.
        mc.m_91290_().playerRenderers.forEach((skin, renderer) -> {
            assertInstanceOf(NewPlayerArmorRenderer.class, renderer.layers.get(0));
            assertEquals(skin.name().equals("SLIM"), ((WatchLayer) renderer.layers.get(1)).slim);
        });
        AbstractClientPlayer player = mc.f_91074_;
        Runnable render = () -> mc.m_91290_().m_114382_(player).render(player, 0.0F, 0.0F, new PoseStack(), mc.m_91269_().m_110104_(), 15728880);
        player.m_150109_().items.clear();
        assertEquals(List.of(), textures(render));
        player.m_150109_().items.add(Registrations.WATCH.get().m_7968_());
        // Day time 6000 must request watch, colon, w0 and w12 in that order, and 20500 must
        // request w12 then w2.
        mc.f_91073_.setDayTime(6000);
        assertEquals(List.of("watch.png", "colon.png", "w0.png", "w12.png"), textures(render));
        mc.f_91073_.setDayTime(20500);
        assertEquals(List.of("watch.png", "colon.png", "w12.png", "w2.png"), textures(render));
    }

    @Test
    void watchShowsOnTheRightArmInFirstPerson() {
        mc.f_91074_.m_150109_().items.add(Registrations.WATCH.get().m_7968_());
        mc.f_91073_.setDayTime(6000);
        // The right-arm event must request the watch textures, and the left-arm event nothing.
        for (HumanoidArm arm : HumanoidArm.values()) {
            Runnable render = () -> MinecraftForge.EVENT_BUS.post(new RenderArmEvent(new PoseStack(), mc.m_91269_().m_110104_(), 15728880, mc.f_91074_, arm));
            assertEquals(arm == HumanoidArm.RIGHT ? List.of("watch.png", "colon.png", "w0.png", "w12.png") : List.of(), textures(render));
        }
    }
}
