// Stand-in for Minecraft's block renderer, passed into renderer contexts.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
}
