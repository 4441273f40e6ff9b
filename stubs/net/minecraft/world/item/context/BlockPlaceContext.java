// Stand-in for Minecraft.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public record BlockPlaceContext(Level level, BlockPos pos, Direction clickedFace) {
    public Level getLevel() { return level; }
    /**
     * Returns the stored position unchanged, while Minecraft's gives the neighbour on the clicked
     * face unless the clicked block can be replaced.
     */
    public BlockPos getClickedPos() { return pos; }
    public Direction getClickedFace() { return clickedFace; }
}
