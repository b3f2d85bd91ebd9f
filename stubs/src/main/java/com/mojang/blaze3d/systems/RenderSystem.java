// Stand-in for Minecraft's render state calls; the stand-in renderer keeps no GL state.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    public static void enableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    public static void enableDepthTest() {
    }
}
