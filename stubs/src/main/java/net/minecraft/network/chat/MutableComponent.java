// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String text;

    public MutableComponent(String text) {
        this.text = text;
    }

    public String getString() {
        return text;
    }
}
