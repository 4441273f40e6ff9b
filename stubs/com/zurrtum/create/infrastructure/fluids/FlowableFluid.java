// Stand-in for the Create port.
package com.zurrtum.create.infrastructure.fluids;

import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public class FlowableFluid extends Fluid {
    private final Properties properties;
    public FlowableFluid(Properties properties, boolean source) { this.properties = properties; }
    public Block getBlock() { return properties.block().get(); }
    public Item getBucket() { Item bucket = properties.bucket().get(); return bucket == null ? Items.AIR : bucket; }
    public record Properties(Supplier<? extends Fluid> source, Supplier<? extends Fluid> flowing,
                             Supplier<? extends Block> block, Supplier<? extends Item> bucket) {
    }
}
