/*
 * Draws text into the client's shared buffer source, transformed by the pose stack, in NORMAL
 * display mode with a fixed light value, then calls m_109911_ on that same buffer.
 */
package com.galsato.yearsc.setup.helper;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;

public class GuiHelper {
    public static void drawString(PoseStack poseStack, Font font, String text, int x, int y, int color, boolean shadow) {
        MultiBufferSource.BufferSource buffer = Minecraft.m_91087_().m_91269_().m_110104_();
        font.m_271703_(text, x, y, color, shadow, poseStack.m_85850_().m_252922_(), buffer, Font.DisplayMode.NORMAL, 0, 15728880);
        buffer.m_109911_();
    }
}
