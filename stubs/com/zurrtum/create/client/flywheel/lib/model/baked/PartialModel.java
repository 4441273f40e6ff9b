// Stand-in for the Create port.
package com.zurrtum.create.client.flywheel.lib.model.baked;

import net.minecraft.resources.*;

public record PartialModel(Identifier modelLocation) {
    public static PartialModel of(Identifier modelLocation) { return new PartialModel(modelLocation); }
}
