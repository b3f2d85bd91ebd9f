// Stand-in for Minecraft's widget base, named by LayoutElement's widget visitor.
package net.minecraft.client.gui.components;

public abstract class AbstractWidget {
}
