// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.*;

/**
 * Built on java.util.Random, so values for a seed need not match Minecraft's.
 */
public class RandomSource extends Random {
    private RandomSource(long seed) { super(seed); }
    public static RandomSource create(long seed) { return new RandomSource(seed); }
}
