// Stand-in for Minecraft's Font: 6 pixels a character, and a record of every text it was asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import net.minecraft.client.renderer.MultiBufferSource;

public class Font {
    public final List<String> drawn = new ArrayList<>();

    public int m_92895_(String text) {
        return text.replaceAll("§.", "").length() * 6;
    }

    public int m_271703_(String text, float x, float y, int color, boolean shadow, Matrix4f matrix, MultiBufferSource buffer, DisplayMode mode, int backgroundColor, int packedLight) {
        drawn.add(text);
        return (int) x + m_92895_(text);
    }

    public enum DisplayMode { NORMAL }
}
