// Stand-in for Minecraft.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
    public StatType<T> getType() { return type; }
    public T getValue() { return value; }
}
