// Stand-in for Minecraft.
package net.minecraft.core.cauldron;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public interface CauldronInteraction {
    InteractionMap EMPTY = newInteractionMap("empty");
    InteractionResult interact(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack);
    /**
     * Unlisted items give null from this map; Minecraft's map returns a default interaction
     * instead.
     */
    static InteractionMap newInteractionMap(String name) { return new InteractionMap(name, new HashMap<>()); }
    record InteractionMap(String name, Map<Item, CauldronInteraction> map) {
    }
}
