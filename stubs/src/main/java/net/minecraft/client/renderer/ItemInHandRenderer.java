// Stand-in for Minecraft's in-hand renderer, passed into renderer contexts.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
}
