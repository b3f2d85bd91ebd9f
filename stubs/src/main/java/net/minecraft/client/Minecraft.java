// Stand-in for the Minecraft client: its level, local player, screen, keys, renderers and the integrated server.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;
    public final Level f_91073_ = new Level(true);
    public LocalPlayer f_91074_;
    public final Font f_91062_ = new Font();
    public Screen f_91080_;
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public final int guiScaledWidth = 427;
    public final int guiScaledHeight = 240;
    private final EntityModelSet entityModels = new EntityModelSet();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final SoundManager soundManager = new SoundManager();
    private MinecraftServer singleplayerServer;

    /**
     * Creates the client on first call; Minecraft's own getter only returns the instance its
     * constructor set.
     */
    public static Minecraft m_91087_() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public MinecraftServer startIntegratedServer() {
        singleplayerServer = new MinecraftServer();
        return singleplayerServer;
    }

    public MinecraftServer getSingleplayerServer() {
        return singleplayerServer;
    }

    /**
     * Only stores the screen and calls m_6575_ on it; Minecraft's version also tells the old
     * screen it was removed and can replace null with a title or death screen.
     */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, guiScaledWidth, guiScaledHeight);
        }
    }

    // A key goes to the open screen, otherwise it clicks the key mappings bound to it.
    public void pressKey(int keyCode) {
        if (f_91080_ != null) {
            f_91080_.m_7933_(keyCode, 0, 0);
        } else {
            KeyMapping.click(new InputConstants.Key(keyCode));
        }
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
    }

    public EntityRenderDispatcher m_91290_() {
        return entityRenderDispatcher;
    }

    /**
     * These four return a new object on each call, whereas Minecraft returns one kept instance.
     */
    public ItemRenderer m_91291_() {
        return new ItemRenderer();
    }

    public BlockRenderDispatcher m_91289_() {
        return new BlockRenderDispatcher();
    }

    public ResourceManager m_91098_() {
        return new ResourceManager();
    }

    public ModelManager m_91304_() {
        return new ModelManager();
    }

    public EntityModelSet m_167973_() {
        return entityModels;
    }

    public SoundManager m_91106_() {
        return soundManager;
    }

    public RenderBuffers m_91269_() {
        return renderBuffers;
    }
}
