// Stand-in for Minecraft's Screen: size and font from init, its widgets, and clicks and keys passed on.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable {
    protected Minecraft minecraft;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;
    private final List<GuiEventListener> children = new ArrayList<>();
    private final List<Renderable> renderables = new ArrayList<>();

    protected Screen(Component title) {
    }

    public void m_6575_(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        children.clear();
        renderables.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected <T extends GuiEventListener & Renderable & NarratableEntry> T m_142416_(T widget) {
        renderables.add(widget);
        children.add(widget);
        return widget;
    }

    public List<GuiEventListener> children() {
        return children;
    }

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(guiGraphics, mouseX, mouseY, partialTick);
        for (Renderable renderable : renderables) {
            renderable.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        }
    }

    /**
     * Draws nothing; Minecraft's draws a background.
     */
    public void m_280273_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
    }

    /**
     * A child taking the click is not focused, as it is in Minecraft.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (GuiEventListener child : children) {
            if (child.m_6375_(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only Escape is handled; Minecraft's Screen also moves focus on Tab and passes keys to the
     * focused child.
     */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 && m_6913_()) {
            m_7379_();
            return true;
        }
        return false;
    }

    public boolean m_6913_() {
        return true;
    }

    public boolean m_7043_() {
        return true;
    }

    public void m_7379_() {
        minecraft.m_91152_(null);
    }
}
