// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.*;
import net.minecraft.tags.*;

public record FluidState(Fluid fluid) {
    public Fluid getType() { return fluid; }
    public boolean is(TagKey<Fluid> tag) { return BuiltInRegistries.FLUID.isInTag(tag, fluid); }
}
