// Stand-in for the Create port.
package com.zurrtum.create.foundation.blockEntity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class SmartBlockEntity extends BlockEntity {
    public SmartBlockEntity(BlockPos pos, BlockState state) { super(pos, state); }
    /**
     * This is fixed at false here, whereas in Create a virtual-mode flag makes it true.
     */
    public boolean isVirtual() { return false; }
}
