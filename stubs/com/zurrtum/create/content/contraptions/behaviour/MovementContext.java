// Stand-in for the Create port.
package com.zurrtum.create.content.contraptions.behaviour;

import com.zurrtum.create.content.contraptions.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class MovementContext {
    public final Level world;
    public final BlockState state;
    public final BlockPos localPos;
    public final Contraption contraption;
    public final CompoundTag blockEntityData;
    public Vec3 position;
    public Vec3 motion = Vec3.ZERO;
    public Vec3 relativeMotion = Vec3.ZERO;
    public Object temporaryData;
    public MovementContext(Level world, BlockState state, BlockPos localPos, Contraption contraption, CompoundTag blockEntityData) {
        this.world = world;
        this.state = state;
        this.localPos = localPos;
        this.contraption = contraption;
        this.blockEntityData = blockEntityData;
    }
}
