// Stand-in for Minecraft's part pose (offset only).
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z) {
    public static final PartPose ZERO = new PartPose(0.0F, 0.0F, 0.0F);

    public static PartPose m_171419_(float x, float y, float z) {
        return new PartPose(x, y, z);
    }
}
