// Stand-in for the Create port.
package com.zurrtum.create.catnip.math;

import net.minecraft.util.*;
import net.minecraft.world.phys.*;

public final class VecHelper {
    public static Vec3 offsetRandomly(Vec3 vec, RandomSource random, float radius) { return vec.add((random.nextFloat() - .5f) * 2 * radius, (random.nextFloat() - .5f) * 2 * radius, (random.nextFloat() - .5f) * 2 * radius); }
}
