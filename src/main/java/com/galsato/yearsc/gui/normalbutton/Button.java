/*
 * A widget button that passes each press to the OnPress callback given at construction, handing
 * over itself so one callback can serve several buttons. Position is kept in the x and y fields it
 * inherits, which the four overridden accessors read and write directly, and narration uses the
 * default button text.
 */
package com.galsato.yearsc.gui.normalbutton;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class Button extends AbstractOldWidget {
    protected final OnPress onPress;

    public Button(int x, int y, int width, int height, Component title, OnPress pressedAction) {
        super(x, y, width, height, title);
        this.onPress = pressedAction;
    }

    @Override
    public void onPress() {
        this.onPress.onPress(this);
    }

    @Override
    public void m_142291_(NarrationElementOutput output) {
        this.defaultButtonNarrationText(output);
    }

    @Override
    public void m_252865_(int x) {
        this.x = x;
    }

    @Override
    public void m_253211_(int y) {
        this.y = y;
    }

    @Override
    public int m_252754_() {
        return this.x;
    }

    @Override
    public int m_252907_() {
        return this.y;
    }

    @Override
    public void m_264134_(Consumer<AbstractWidget> visitor) {
    }

    public interface OnPress {
        void onPress(Button button);
    }
}
