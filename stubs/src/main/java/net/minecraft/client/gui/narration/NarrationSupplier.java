// Stand-in for Minecraft's narration supplier.
package net.minecraft.client.gui.narration;

public interface NarrationSupplier {
    void m_142291_(NarrationElementOutput output);
}
