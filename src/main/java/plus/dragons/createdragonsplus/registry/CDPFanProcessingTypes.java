/*
 * Defines the fan processing types this mod adds: ending, freezing, sanding, and one coloring type
 * for each dye variant. It registers them in Create's fan processing registry. Each one is a Type
 * record that holds three things: a recipe type, a function that wraps the processed stack as a
 * recipe input, and a catalyst test on the block or fluid at a position. Create asks isValidAt to
 * choose a type for a position, then calls canProcess and process. Both of those run the same
 * lookup, which tries the level's loaded recipes first and the CDPRuntimeRecipes ones second. All
 * of this is built once at class load, so every dye variant must already be in DyeVariantRegistry
 * when this class is first touched.
 */
package plus.dragons.createdragonsplus.registry;

import com.zurrtum.create.api.registry.CreateRegistries;
import com.zurrtum.create.content.kinetics.fan.processing.FanProcessingType;
import com.zurrtum.create.foundation.recipe.CreateRollableRecipe;
import com.zurrtum.create.foundation.recipe.RecipeApplier;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.common.kinetics.fan.coloring.ColoringRecipeInput;
import plus.dragons.createdragonsplus.data.map.CDPColoringCatalysts;
import plus.dragons.createdragonsplus.data.recipe.CDPRuntimeRecipes;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariant;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariantRegistry;

public final class CDPFanProcessingTypes {
    private static final TagKey<Block> ENDING_BLOCKS = TagKey.create(Registries.BLOCK, CreateDragonsPlus.id("fan_processing_catalysts/ending"));
    /**
     * Reuses the block tag's id, so one tag path names both a block tag and a fluid tag.
     */
    private static final TagKey<Fluid> ENDING_FLUIDS = TagKey.create(Registries.FLUID, ENDING_BLOCKS.location());
    private static final TagKey<Block> FREEZERS = TagKey.create(Registries.BLOCK, CreateDragonsPlus.id("passive_block_freezers"));
    private static final TagKey<Block> SANDING_BLOCKS = TagKey.create(Registries.BLOCK, CreateDragonsPlus.id("fan_processing_catalysts/sanding"));
    /**
     * Keyed by dye variant id. The LinkedHashMap keeps DyeVariantRegistry order, so registration
     * and the stainable attribute both walk the colors in that order.
     */
    public static final Map<Identifier, FanProcessingType> COLORING = new LinkedHashMap<>();
    public static final FanProcessingType ENDING = new Type<>(CDPRecipes.ENDING.getType(), SingleRecipeInput::new, (level, pos) -> {
        BlockState state = level.getBlockState(pos);
        // Dragon heads count without any tag. A fluid in the ending fluid tag also counts, so a
        // placed fluid block alone can make a position an ending site.
        return state.is(Blocks.DRAGON_HEAD) || state.is(Blocks.DRAGON_WALL_HEAD) || state.is(ENDING_BLOCKS) || level.getFluidState(pos).is(ENDING_FLUIDS);
    });
    public static final FanProcessingType FREEZING = new Type<>(CDPRecipes.FREEZING.getType(), SingleRecipeInput::new,
        (level, pos) -> level.getBlockState(pos).is(FREEZERS));
    public static final FanProcessingType SANDING = new Type<>(CDPRecipes.SANDING.getType(), SingleRecipeInput::new,
        (level, pos) -> level.getBlockState(pos).is(SANDING_BLOCKS));

    static {
        for (DyeVariant variant : DyeVariantRegistry.all()) {
            // Each iteration captures its own id, so every coloring type's input and catalyst
            // lambdas see only their own color.
            Identifier color = variant.id();
            // Wrapping the stack together with the color lets one ColoringRecipe type serve every
            // color. The catalyst matches when either the fluid or the block at the position maps
            // to this color. Because color.equals(null) is false, a position with no mapping
            // matches no coloring type.
            COLORING.put(color, new Type<>(CDPRecipes.COLORING.getType(), stack -> new ColoringRecipeInput(color, stack),
                (level, pos) -> color.equals(CDPColoringCatalysts.fluidColor(level.getFluidState(pos).getType()))
                    || color.equals(CDPColoringCatalysts.blockColor(level.getBlockState(pos).getBlock()))));
        }
    }

    private CDPFanProcessingTypes() {
    }

    public static void register() {
        // The name nests the variant's namespace and path, e.g. a variant minecraft:red is
        // registered as coloring/minecraft/red.
        COLORING.forEach((color, type) -> register("coloring/" + color.getNamespace() + "/" + color.getPath(), type));
        register("ending", ENDING);
        register("freezing", FREEZING);
        register("sanding", SANDING);
    }

    private static void register(String name, FanProcessingType type) {
        Registry.register(CreateRegistries.FAN_PROCESSING_TYPE, CreateDragonsPlus.id(name), type);
    }

    /**
     * The type parameters tie the input built from the stack to the recipe type it is matched
     * against, so find can pass it to both lookups without casts.
     */
    private record Type<I extends RecipeInput, R extends CreateRollableRecipe<I>>(RecipeType<R> recipeType, Function<ItemStack, I> input,
                                                                                 BiPredicate<Level, BlockPos> catalyst) implements FanProcessingType {
        @Override
        public boolean isValidAt(Level level, BlockPos pos) {
            return catalyst.test(level, pos);
        }

        @Override
        public boolean canProcess(ItemStack stack, Level level) {
            // Builds a throwaway input just for the lookup. process builds its own, so the two
            // calls can't share state.
            return find(input.apply(stack), level).isPresent();
        }

        @Override
        public List<ItemStack> process(ItemStack stack, Level level) {
            I recipeInput = input.apply(stack);
            // Returns null, not an empty list, when no recipe matches, and the fan tests assert
            // that null. The stack's count is passed on, so a stack of 4 is processed as 4 items.
            return find(recipeInput, level).map(recipe -> RecipeApplier.applyRecipeOn(level.getRandom(), stack.getCount(), recipeInput, recipe)).orElse(null);
        }

        /**
         * The level's loaded recipes come first in the concatenation and findFirst short-circuits.
         * A runtime recipe is therefore only tested with matches when no loaded recipe fits.
         */
        private Optional<R> find(I recipeInput, Level level) {
            return Stream.concat(level.recipeAccess().getRecipeFor(recipeType, recipeInput, level).stream().map(RecipeHolder::value),
                CDPRuntimeRecipes.get(recipeType).filter(recipe -> recipe.matches(recipeInput, level))).findFirst();
        }
    }
}
