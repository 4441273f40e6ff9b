// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Identifier> particles = new ArrayList<>();
    private final boolean clientSide;
    private final RecipeManager recipes;
    /**
     * Seeded with 0, so every level rolls the same values.
     */
    public final RandomSource random = RandomSource.create(0);
    public Level(boolean clientSide, RecipeManager recipes) { this.clientSide = clientSide; this.recipes = recipes; }
    public boolean isClientSide() { return clientSide; }
    public RecipeManager recipeAccess() { return recipes; }
    public RandomSource getRandom() { return random; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
    /**
     * Only stores the state: no neighbour updates, no block entity changes and never a failure,
     * unlike Minecraft.
     */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); return true; }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        blockEntities.put(blockEntity.getBlockPos(), blockEntity);
    }
    public boolean addFreshEntity(Entity entity) { entities.add(entity); return true; }
    /**
     * Records only the particle type, ignoring position and speed.
     */
    public void addParticle(Identifier type, double x, double y, double z, double dx, double dy, double dz) { particles.add(type); }
}
