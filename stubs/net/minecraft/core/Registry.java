// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> ids = new IdentityHashMap<>();
    private Map<Identifier, List<Holder<T>>> tags = Map.of();
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { return register(registry, key.identifier(), value); }
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        if (registry.byId.containsKey(id))
            throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key.identifier());
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        return value;
    }
    public Identifier getKey(T value) { return ids.get(value); }
    /**
     * Unknown ids give null in this stub, even for blocks and items, where Minecraft's defaulted
     * registries return air instead.
     */
    public T getValue(Identifier id) { return byId.get(id); }
    public boolean containsKey(Identifier id) { return byId.containsKey(id); }
    public Set<Identifier> keySet() { return byId.keySet(); }
    public List<Holder<T>> getTagOrEmpty(TagKey<T> tag) { return tags.getOrDefault(tag.location(), List.of()); }
    public boolean isInTag(TagKey<T> tag, T value) { return getTagOrEmpty(tag).stream().anyMatch(holder -> holder.value() == value); }
    public void bindTags(Map<Identifier, List<Identifier>> resolved) {
        Map<Identifier, List<Holder<T>>> bound = new LinkedHashMap<>();
        resolved.forEach((tag, members) -> bound.put(tag, members.stream().map(member -> new Holder<>(byId.get(member))).toList()));
        tags = bound;
    }
}
