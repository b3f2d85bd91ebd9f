/*
 * Shows a client screen where the player sees an age value read from the player stats capability
 * and, until it is locked, can step it up or down by 8 with two buttons. m_7856_ reads the age and
 * the lock flag from the capability and creates the buttons. changePlayerAge updates the
 * capability and sends the new age to the server. m_7379_ sets the lock and sends -2 before
 * calling super. The render method turns the cached age field into days, years and a stage label,
 * and hides the buttons once setAgeOnceInGui is false.
 */
package com.galsato.yearsc.gui;

import com.galsato.yearsc.gui.normalbutton.Button;
import com.galsato.yearsc.setup.KeyHandler;
import com.galsato.yearsc.setup.capabilities.PlayerStatsProvider;
import com.galsato.yearsc.setup.helper.GuiHelper;
import com.galsato.yearsc.setup.network.Networking;
import com.galsato.yearsc.setup.network.PacketData;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class YearsCScreen extends Screen {
    public static final ResourceLocation GUI = new ResourceLocation("yearsc", "textures/gui/cal.png");
    /**
     * Cached copy of the capability age, refreshed in m_7856_ and after each button press; the
     * drawing code reads only this field.
     */
    public int age = 0;
    /**
     * Size of the background texture region, used both to centre it and to place the text and
     * buttons.
     */
    public int imageWidth = 256;
    public int imageHeight = 160;
    private Button buttonDecrease;
    private Button buttonIncrease;
    /**
     * True while the age can still be changed; m_7856_ sets it false when getAgeOnce() returns 1,
     * and it gates the buttons, the warning text and the lock set in m_7379_.
     */
    public boolean setAgeOnceInGui = true;

    public YearsCScreen() {
        super(Component.m_237115_("screen.yearsc"));
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // The key bound to OPEN_YEARS_C_SCREEN closes the screen, and escape closes it only when
        // m_6913_ returns true; every key is reported as handled because true is always returned.
        if (keyCode == KeyHandler.OPEN_YEARS_C_SCREEN.getKey().m_84873_() || keyCode == InputConstants.KEY_ESCAPE && m_6913_()) {
            m_7379_();
        }
        return true;
    }

    @Override
    protected void m_7856_() {
        // Same centring as the render method plus a 5-pixel left inset and a 15-pixel top inset,
        // so the buttons line up with the drawn text; for example a 456x260 window gives guiLeft
        // 105 and guiTop 65.
        int guiLeft = (this.f_96543_ - imageWidth) / 2;
        int guiTop = (this.f_96544_ - imageHeight) / 2;
        guiLeft += 5;
        guiTop = guiTop + 10 + 5;

        // Reads the stored age and lock flag before the buttons are built; if the capability is
        // absent, both fields keep their previous values.
        Minecraft.m_91087_().f_91074_.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(playerStats ->{
            age = playerStats.getAge();
            if(playerStats.getAgeOnce() == 1){
                setAgeOnceInGui = false;
            }else{
                setAgeOnceInGui = true;
            }
        });
        // Both buttons are 10x10 on row guiTop+50; while unlocked, the render method moves the
        // increase button's x to guiLeft+71.
        buttonDecrease = this.m_142416_(new Button(guiLeft, guiTop + 50, 10, 10, Component.m_237113_("<"), button -> changePlayerAge("decrease")));
        buttonIncrease = this.m_142416_(new Button(guiLeft + 50, guiTop + 50, 10, 10, Component.m_237113_(">"), button -> changePlayerAge("increase")));
        super.m_7856_();
    }

    private void changePlayerAge(String action) {
        // Once locked, presses change nothing even if a button event arrives.
        if(setAgeOnceInGui){
          Minecraft.m_91087_().f_91074_.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(playerStats ->{
                if(action.equals("decrease")){
                    if(playerStats.getAge() > 0){
                        // Decrease steps by 8 but clamps at 0, so 5 becomes 0 rather than -3; at 0
                        // nothing changes and no packet is sent.
                        if(playerStats.getAge() - 8 < 0){
                            playerStats.setAge(0);
                        }else{
                            playerStats.setAge(playerStats.getAge() - 8);
                        }
                        Networking.sendToServer(new PacketData(playerStats.getAge()));
                    }
                }else if(action.equals("increase")){
                    // Increase steps by 8 only while below 56, so from 0 the reachable values are
                    // multiples of 8 up to 56.
                    if(playerStats.getAge() < 56){
                        playerStats.setAge(playerStats.getAge() + 8);
                        Networking.sendToServer(new PacketData(playerStats.getAge()));
                    }
                }
                // Refresh the cached field so the next render shows the new value.
                age = playerStats.getAge();
            });
        }
    }
    @Override
    public void m_7379_(){
        if(setAgeOnceInGui) {
            Minecraft.m_91087_().f_91074_.getCapability(PlayerStatsProvider.PLAYER_STATS_CAPABILITY).ifPresent(playerStats -> {
                // the age can only be chosen once; lock it when the screen closes
                playerStats.setAgeOnce(1);
                // The lock is set locally, and -2 is sent through the same packet type used for
                // age updates.
                Networking.sendToServer(new PacketData(-2));
            });
        }
        super.m_7379_();
    }
    /**
     * Overridden with an empty body, so nothing from the superclass version is drawn here.
     */
    @Override
    public void m_280273_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {

    }
    @Override
    public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {

        Minecraft minecraft = Minecraft.m_91087_();
        Font font = this.f_96547_;


        PoseStack poseStack = gui.m_280168_();
        // Pushed here and popped before super renders the widgets, so pose changes made in between
        // stay local.
        poseStack.m_85836_();



        int guiLeft = (this.f_96543_ - imageWidth) / 2;
        int guiTop = (this.f_96544_ - imageHeight) / 2;

        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        gui.m_280218_(GUI, guiLeft, guiTop, 0, 0, imageWidth, imageHeight);

        guiLeft += 5;
        guiTop = guiTop + 10 + 5;
        var colorB = 0;

        float ageInDaysAndYears = age;

        GuiHelper.drawString(poseStack, font, "Name: §8" + minecraft.f_91074_.m_5446_().getString(), guiLeft, guiTop, colorB, false);
        // Splits the age into 46-day years: up to 46 the whole value is shown as days, and above
        // it the remainder is shown with the year count; for example 56 gives "10 Days and 1
        // Minecraft Years".
        GuiHelper.drawString(poseStack, font, "Time Lived: §8" + ((int) (ageInDaysAndYears <= 46 ? ageInDaysAndYears : ageInDaysAndYears - (int)(ageInDaysAndYears/46) * 46)) + " Days " +  (ageInDaysAndYears > 46 ? "and " + (int)(ageInDaysAndYears/46) + " Minecraft Years": ""), guiLeft, guiTop + 10, colorB, false);

        // Maps the age linearly to 6 years plus 10 years per 46 days, truncated; for example 56
        // gives 6 + 560/46 = 18.17, shown as 18.
        GuiHelper.drawString(poseStack, font, "Real Years Converted: §8" + ((int)(6.0f + ((ageInDaysAndYears *10) / 46.0f))) + " Years", guiLeft, guiTop + 20, colorB, false);

        // Stage thresholds: below 23 is Child, below 46 is Teen, below 56 is Young Adult, and
        // otherwise Adult, so the top step of 56 is the first Adult value.
        GuiHelper.drawString(poseStack, font, "Grow Stage: §8" + (ageInDaysAndYears < 23.0f ? "Child" : (ageInDaysAndYears < 46.0f ? "Teen" :(ageInDaysAndYears < 56.0f ? "Young Adult" : "Adult"))), guiLeft, guiTop + 30, colorB, false);

        if(setAgeOnceInGui){
            String stage = (ageInDaysAndYears < 23.0f ? "Child" : (ageInDaysAndYears < 46.0f ? "Teen" :(ageInDaysAndYears < 56.0f ? "Young Adult" : "Adult")));
            int stageWidth = font.m_92895_(stage);

            // Centres the stage label on x offset 40 by subtracting half its pixel width.
            GuiHelper.drawString(poseStack, font, "§4" + stage, guiLeft + (40 - (stageWidth / 2)), guiTop + 51, colorB, false);

            GuiHelper.drawString(poseStack, font, "§4Warning!", guiLeft, guiTop + 63, colorB, false);
            GuiHelper.drawString(poseStack, font, "§4Once you close this screen you can't set", guiLeft, guiTop + 73, colorB, false);
            GuiHelper.drawString(poseStack, font, "§4the player Age here again!", guiLeft, guiTop + 83, colorB, false);
            buttonDecrease.visible = true;
            buttonIncrease.visible = true;
            // Moves the increase button from the +50 offset it was created with to +71 on every
            // render while unlocked.
            buttonIncrease.x = guiLeft + 71;
        }else{
            buttonDecrease.visible = false;
            buttonIncrease.visible = false;
        }


        poseStack.m_85849_();

        super.m_88315_(gui, mouseX, mouseY, partialTicks);
    }
}
