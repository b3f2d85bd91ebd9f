// Stand-in for Minecraft's CompoundTag: named values; absent ints read 0 and absent strings "".
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new HashMap<>();

    public void m_128405_(String key, int value) {
        tags.put(key, value);
    }

    public int m_128451_(String key) {
        return tags.get(key) instanceof Integer value ? value : 0;
    }

    public void m_128359_(String key, String value) {
        tags.put(key, value);
    }

    public String m_128461_(String key) {
        return tags.get(key) instanceof String value ? value : "";
    }

    public void put(String key, Tag value) {
        tags.put(key, value);
    }

    /**
     * An int or string entry gives null here, while Minecraft returns its IntTag or StringTag.
     */
    public Tag get(String key) {
        return tags.get(key) instanceof Tag value ? value : null;
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
