// Stand-in for Minecraft's player skin and its two arm models.
package net.minecraft.client.resources;

public class PlayerSkin {
    public enum Model {
        SLIM, WIDE;

        public static Model m_293021_(String name) {
            return "slim".equals(name) ? SLIM : WIDE;
        }
    }
}
