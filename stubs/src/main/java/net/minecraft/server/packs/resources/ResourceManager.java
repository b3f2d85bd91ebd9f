// Stand-in for Minecraft's resource manager, passed into renderer contexts.
package net.minecraft.server.packs.resources;

public class ResourceManager {
}
