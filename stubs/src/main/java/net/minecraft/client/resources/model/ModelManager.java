// Stand-in for Minecraft's model manager, passed to the armour layer.
package net.minecraft.client.resources.model;

public class ModelManager {
}
