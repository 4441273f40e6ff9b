// Stand-in for the Create port.
package com.zurrtum.create.client.catnip.render;

import com.zurrtum.create.client.flywheel.lib.model.baked.*;
import net.minecraft.world.level.block.state.*;

public final class CachedBuffers {
    /**
     * Ignores state and caches nothing, unlike Create.
     */
    public static SuperByteBuffer partial(PartialModel model, BlockState state) { return new SuperByteBuffer(model); }
}
