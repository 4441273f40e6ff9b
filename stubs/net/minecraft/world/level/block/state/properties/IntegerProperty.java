// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import java.util.stream.*;

public final class IntegerProperty extends Property<Integer> {
    /**
     * No bounds check; Minecraft rejects min below 0 or max not above min.
     */
    private IntegerProperty(String name, int min, int max) { super(name, IntStream.rangeClosed(min, max).boxed().toList()); }
    public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(name, min, max); }
}
