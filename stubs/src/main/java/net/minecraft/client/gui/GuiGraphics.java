// Stand-in for Minecraft's GuiGraphics: records the textures blitted; texts go to the Font.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final MultiBufferSource.BufferSource bufferSource;
    private final PoseStack pose = new PoseStack();
    public final List<ResourceLocation> blitted = new ArrayList<>();

    public GuiGraphics(MultiBufferSource.BufferSource bufferSource) {
        this.bufferSource = bufferSource;
    }

    public PoseStack m_280168_() {
        return pose;
    }

    /**
     * Unlike Minecraft's blit, which draws the region, this stub only records the texture,
     * ignoring every coordinate.
     */
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        blitted.add(texture);
    }

    public void m_280653_(Font font, Component text, int x, int y, int color) {
        String string = text.getString();
        font.m_271703_(string, x - font.m_92895_(string) / 2, y, color, true, pose.m_85850_().m_252922_(), bufferSource, Font.DisplayMode.NORMAL, 0, 15728880);
    }
}
