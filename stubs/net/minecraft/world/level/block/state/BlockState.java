// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public record BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
    public Block getBlock() { return block; }
    public boolean is(Block other) { return block == other; }
    public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.isInTag(tag, block); }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }
    /**
     * A missing property throws NullPointerException here; Minecraft throws
     * IllegalArgumentException.
     */
    public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) Objects.requireNonNull(values.get(property), property.getName()); }
    public <T extends Comparable<T>> Optional<T> getOptionalValue(Property<T> property) { return hasProperty(property) ? Optional.of(getValue(property)) : Optional.empty(); }
    /**
     * Returns a fresh record, not Minecraft's shared cached state, so only equals compares states.
     */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property) || !property.getPossibleValues().contains(value))
            throw new IllegalArgumentException(property.getName() + "=" + value);
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }
    public FluidState getFluidState() { return block.getFluidState(this); }
    public boolean isAir() { return block == Blocks.AIR; }
}
