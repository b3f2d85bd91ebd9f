// Stand-in for Minecraft's Level: its side, its players and its day time.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

public class Level {
    public final boolean f_46443_;
    private final List<Player> players = new ArrayList<>();
    private long dayTime;

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public List<Player> m_6907_() {
        return players;
    }

    public long m_46468_() {
        return dayTime;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }
}
