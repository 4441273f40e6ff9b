// Stand-in for Minecraft.
package net.minecraft.stats;

import java.util.*;
import net.minecraft.core.*;

public class StatType<T> {
    private final Registry<T> registry;
    private final Map<T, Stat<T>> stats = new HashMap<>();
    public StatType(Registry<T> registry) { this.registry = registry; }
    public Registry<T> getRegistry() { return registry; }
    public Stat<T> get(T value) { return stats.computeIfAbsent(value, key -> new Stat<>(this, key)); }
}
