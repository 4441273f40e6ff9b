// Stand-in for Minecraft.
package net.minecraft.stats;

import java.util.*;
import net.minecraft.world.entity.player.*;

public class ServerStatsCounter {
    private final Map<Stat<?>, Integer> values = new HashMap<>();
    public void setValue(Player player, Stat<?> stat, int value) { values.put(stat, value); }
}
