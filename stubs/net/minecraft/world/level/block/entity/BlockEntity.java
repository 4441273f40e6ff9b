// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntity {
    private final BlockPos pos;
    private BlockState state;
    protected Level level;
    public BlockEntity(BlockPos pos, BlockState state) { this.pos = pos; this.state = state; }
    public BlockPos getBlockPos() { return pos; }
    public BlockState getBlockState() { return state; }
    public Level getLevel() { return level; }
    public void setLevel(Level level) { this.level = level; }
}
