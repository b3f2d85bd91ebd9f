/*
 * Provides a clickable, texture-drawn button base that keeps its own position, size, label, hover,
 * focus and colour state. Rendering updates isHovered from the mouse before drawing, and the hover
 * or focus state then picks which texture row is drawn. A left click inside the bounds, or an
 * enter, space or keypad enter key, plays the click sound and calls the abstract onPress; release
 * and drag events go to empty hooks that subclasses can override. Being both active and visible is
 * required for clicks, key presses and focus changes.
 */
package com.galsato.yearsc.gui.normalbutton;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.layouts.LayoutElement;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarratedElementType;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;

public abstract class AbstractOldWidget implements Renderable, GuiEventListener, LayoutElement, NarratableEntry {
   /**
    * Texture holding the button rows; rows start at v=46 and are 20 pixels apart, indexed by
    * getYImage.
    */
   public static final ResourceLocation WIDGETS_LOCATION = new ResourceLocation("yearsc","textures/gui/widgets.png");
   protected int width;
   protected int height;
   public int x;
   public int y;
   private Component message;
   /**
    * Recomputed only in m_88315_ while visible, so it reflects the mouse as of the last render.
    */
   protected boolean isHovered;
   public boolean active = true;
   public boolean visible = true;
   /**
    * Applied as the shader alpha and also packed into the top byte of the label colour.
    */
   protected float alpha = 1.0F;
   private boolean focused;
   public boolean toggle;

   public AbstractOldWidget(int xPos, int yPos, int widthIn, int heightIn, Component messageIn) {
      this.x = xPos;
      this.y = yPos;
      this.width = widthIn;
      this.height = heightIn;
      this.message = messageIn;
   }

   public int m_93694_() {
      return this.height;
   }

   /**
    * Picks the texture row index: 0 when inactive, 2 when active and hovered or focused, otherwise
    * 1; inactive wins even when hovered.
    */
   protected int getYImage(boolean hoveredOrFocused) {
      int i = 1;
      if (!this.active) {
         i = 0;
      } else if (hoveredOrFocused) {
         i = 2;
      }

      return i;
   }

   public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
      if (this.visible) {
         // The bounds test includes x and y and excludes x+width and y+height; for example x=10
         // with width 10 covers 10 through 19.
         this.isHovered = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
         this.renderButton(guiGraphics, mouseX, mouseY, partialTick);
      }
   }
   protected MutableComponent createNarrationMessage() {
      return wrapDefaultNarrationMessage(this.getMessage());
   }

   public static MutableComponent wrapDefaultNarrationMessage(Component buttonMessage) {
      return Component.m_237110_("gui.narrate.button", buttonMessage);
   }

   public void renderButton(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {
      Minecraft minecraft = Minecraft.m_91087_();
      Font font = minecraft.f_91062_;
      PoseStack poseStack = gui.m_280168_();
      poseStack.m_85836_();

      RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, this.alpha);
      int i = this.getYImage(this.isHoveredOrFocused());
      RenderSystem.enableBlend();
      RenderSystem.defaultBlendFunc();
      RenderSystem.enableDepthTest();
      // left and right halves of the button texture, row picked by state
      gui.m_280218_(WIDGETS_LOCATION, this.x, this.y, 0, 46 + i * 20, this.width / 2, this.height);
      // The right half starts at u = 200 - width/2 so its right edge lines up with u=200; for
      // width 10 it reads u 195 to 199 after the left half reads 0 to 4, and an odd width such as
      // 11 draws only 10 pixels.
      gui.m_280218_(WIDGETS_LOCATION, this.x + this.width / 2, this.y, 200 - this.width / 2, 46 + i * 20, this.width / 2, this.height);
      this.renderBg(poseStack, minecraft, mouseX, mouseY);
      int j = this.getFGColor();

      // The label is centred at x+width/2 and placed vertically for text 8 pixels tall; alpha is
      // scaled to 0-255, shifted into the top byte and ORed with the RGB colour, so alpha 1.0
      // gives an opaque colour.
      gui.m_280653_(font, this.getMessage(), this.x + (this.width / 2), this.y + (this.height - 8) / 2, j | Mth.m_14167_(this.alpha * 255.0F) << 24);
      
      poseStack.m_85849_();
   }

   protected void renderBg(PoseStack poseStack, Minecraft minecraft, int mouseX, int mouseY) {
   }

   public void onRelease(double mouseX, double mouseY) {
   }

   protected void onDrag(double mouseX, double mouseY, double dragX, double dragY) {
   }

   /**
    * Returns true only when the widget is active and visible, the left button is used and the
    * point is inside the bounds; the sound plays before onClick, which runs onPress.
    */
   public boolean m_6375_(double mouseX, double mouseY, int button) {
      if (this.active && this.visible) {
         if (this.isValidClickButton(button)) {
            if (this.clicked(mouseX, mouseY)) {
               this.playDownSound(Minecraft.m_91087_().m_91106_());
               this.onClick(mouseX, mouseY);
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   /**
    * Any left-button release is reported as handled, even outside the bounds and even when the
    * widget is inactive or hidden.
    */
   public boolean m_6348_(double mouseX, double mouseY, int button) {
      if (this.isValidClickButton(button)) {
         this.onRelease(mouseX, mouseY);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Only button 0 counts, for press, release and drag alike.
    */
   protected boolean isValidClickButton(int button) {
      return button == 0;
   }

   public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
      if (this.isValidClickButton(button)) {
         this.onDrag(mouseX, mouseY, dragX, dragY);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Same bounds as the hover test but also requires active and visible; m_5953_ below repeats the
    * same check.
    */
   protected boolean clicked(double mouseX, double mouseY) {
      return this.active && this.visible && mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
   }

   public boolean isHoveredOrFocused() {
      return this.isHovered || this.focused;
   }

   /**
    * Toggles focus instead of setting it, so two calls in a row return to the starting state; an
    * inactive or hidden widget returns false and leaves focus unchanged.
    */
   public boolean changeFocus(boolean forward) {
      if (this.active && this.visible) {
         this.focused = !this.focused;
         this.onFocusedChanged(this.focused);
         return this.focused;
      } else {
         return false;
      }
   }

   protected void onFocusedChanged(boolean newFocused) {
   }

   public boolean m_5953_(double mouseX, double mouseY) {
      return this.active && this.visible && mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
   }

   public void renderToolTip(PoseStack poseStack, int mouseX, int mouseY) {
   }

   public void playDownSound(SoundManager soundManager) {
      soundManager.m_120367_(SimpleSoundInstance.m_263171_(SoundEvents.f_12490_, 1.0F));
   }

   public int m_5711_() {
      return this.width;
   }

   public void setWidth(int value) {
      this.width = value;
   }

   public void setHeight(int value) {
      this.height = value;
   }

   public void setAlpha(float value) {
      this.alpha = value;
   }

   public void setMessage(Component newMessage) {
      this.message = newMessage;
   }

   public Component getMessage() {
      return this.message;
   }

   public boolean m_93696_() {
      return this.focused;
   }

   /**
    * True only when the widget is both visible and active.
    */
   public boolean m_142518_() {
      return this.visible && this.active;
   }

   public void m_93692_(boolean newFocused) {
      this.focused = newFocused;
   }

   /**
    * Explicit label colour; -1 marks it as unset, so passing -1 to setFGColor acts like
    * clearFGColor.
    */
   protected int packedFGColor = UNSET_FG_COLOR;
   public static final int UNSET_FG_COLOR = -1;
   /**
    * Without an explicit colour, the fallback depends only on active.
    */
   public int getFGColor() {
      if (this.packedFGColor != UNSET_FG_COLOR) {
         return this.packedFGColor;
      }
      return this.active ? 16777215 : 10526880; // White : Light Grey
   }

   public void setFGColor(int color) {
      this.packedFGColor = color;
   }

   public void clearFGColor() {
      this.packedFGColor = UNSET_FG_COLOR;
   }

   /**
    * Focus ranks above hover when choosing the narration priority.
    */
   public NarratableEntry.NarrationPriority m_142684_() {
      if (this.focused) {
         return NarratableEntry.NarrationPriority.FOCUSED;
      } else {
         return this.isHovered ? NarratableEntry.NarrationPriority.HOVERED : NarratableEntry.NarrationPriority.NONE;
      }
   }

   /**
    * A usage hint is added only for active widgets: the focused hint when focused, and the hovered
    * hint in every other case.
    */
   protected void defaultButtonNarrationText(NarrationElementOutput output) {
      output.m_169146_(NarratedElementType.TITLE, this.createNarrationMessage());
      if (this.active) {
         if (this.m_93696_()) {
            output.m_169146_(NarratedElementType.USAGE, Component.m_237115_("narration.button.usage.focused"));
         } else {
            output.m_169146_(NarratedElementType.USAGE, Component.m_237115_("narration.button.usage.hovered"));
         }
      }

   }

   /**
    * Action run by both mouse clicks and key presses; each subclass supplies it.
    */
   public abstract void onPress();

   public void onClick(double mouseX, double mouseY) {
      this.onPress();
   }

   /**
    * Unlike mouse presses, key presses do not check the bounds; every other key returns false so
    * it stays unhandled.
    */
   public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
      if (this.active && this.visible) {
         // enter, space and keypad enter press the button
         if (keyCode != InputConstants.KEY_RETURN && keyCode != InputConstants.KEY_SPACE && keyCode != InputConstants.KEY_NUMPADENTER) {
            return false;
         } else {
            this.playDownSound(Minecraft.m_91087_().m_91106_());
            this.onPress();
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Delegates to the interface's default implementation.
    */
   @Override
   public ScreenRectangle m_264198_() {
      return LayoutElement.super.m_264198_();
   }
}
