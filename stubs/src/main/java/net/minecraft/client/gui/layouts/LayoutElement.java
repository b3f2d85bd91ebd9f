// Stand-in for Minecraft's layout element.
package net.minecraft.client.gui.layouts;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.navigation.ScreenRectangle;

public interface LayoutElement {
    void m_252865_(int x);

    void m_253211_(int y);

    int m_252754_();

    int m_252907_();

    int m_5711_();

    int m_93694_();

    void m_264134_(Consumer<AbstractWidget> visitor);

    default ScreenRectangle m_264198_() {
        return new ScreenRectangle(m_252754_(), m_252907_(), m_5711_(), m_93694_());
    }
}
