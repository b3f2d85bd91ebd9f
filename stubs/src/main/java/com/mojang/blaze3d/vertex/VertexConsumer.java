// Stand-in for Minecraft's vertex sink; the stand-in renderer takes no vertices.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
