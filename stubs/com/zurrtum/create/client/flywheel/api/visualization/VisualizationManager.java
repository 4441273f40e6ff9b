// Stand-in for the Create port; the stand-in has no visualization backend.
package com.zurrtum.create.client.flywheel.api.visualization;

import net.minecraft.world.level.*;

public final class VisualizationManager {
    /**
     * Always false in this stub, while Flywheel returns true when a visualizing backend is active.
     */
    public static boolean supportsVisualization(Level level) { return false; }
}
