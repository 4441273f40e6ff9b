// Stand-in for the Create port; the stand-in renders on whole ticks.
package com.zurrtum.create.client.catnip.animation;

import net.minecraft.world.level.*;

public final class AnimationTickHolder {
    /**
     * Always 1 in this stub, while Create returns the client's current partial tick.
     */
    public static float getPartialTicks(Level level) { return 1; }
}
