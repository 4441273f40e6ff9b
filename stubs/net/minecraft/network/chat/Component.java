// Stand-in for Minecraft.
package net.minecraft.network.chat;

public record Component(String key) {
    /**
     * Keeps only the key, with no arguments or style, unlike Minecraft's mutable component.
     */
    public static Component translatable(String key) { return new Component(key); }
}
