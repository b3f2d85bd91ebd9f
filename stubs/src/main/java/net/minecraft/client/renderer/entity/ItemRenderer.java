// Stand-in for Minecraft's item renderer, passed into renderer contexts.
package net.minecraft.client.renderer.entity;

public class ItemRenderer {
}
