package plus.dragons.createdragonsplus.registry;

import com.zurrtum.create.api.registry.*;
import com.zurrtum.create.content.kinetics.fan.processing.*;
import com.zurrtum.create.foundation.recipe.*;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

import plus.dragons.createdragonsplus.*;
import plus.dragons.createdragonsplus.common.kinetics.fan.coloring.*;
import plus.dragons.createdragonsplus.data.map.*;
import plus.dragons.createdragonsplus.data.recipe.*;
import plus.dragons.createdragonsplus.fluid.dye.*;

public final class CDPFanProcessingTypes {
    private static final TagKey<Block> ENDING_BLOCKS = TagKey.create(Registries.BLOCK, CreateDragonsPlus.id("fan_processing_catalysts/ending"));
    private static final TagKey<Fluid> ENDING_FLUIDS = TagKey.create(Registries.FLUID, ENDING_BLOCKS.location());
    private static final TagKey<Block> FREEZERS = TagKey.create(Registries.BLOCK, CreateDragonsPlus.id("passive_block_freezers"));
    private static final TagKey<Block> SANDING_BLOCKS = TagKey.create(Registries.BLOCK, CreateDragonsPlus.id("fan_processing_catalysts/sanding"));
    public static final Map<Identifier, FanProcessingType> COLORING = new LinkedHashMap<>();
    public static final FanProcessingType ENDING = new Type<>(CDPRecipes.ENDING.getType(), SingleRecipeInput::new, (level, pos) -> {
        BlockState state = level.getBlockState(pos);
        return state.is(Blocks.DRAGON_HEAD) || state.is(Blocks.DRAGON_WALL_HEAD) || state.is(ENDING_BLOCKS) || level.getFluidState(pos).is(ENDING_FLUIDS);
    });
    public static final FanProcessingType FREEZING = new Type<>(CDPRecipes.FREEZING.getType(), SingleRecipeInput::new,
        (level, pos) -> level.getBlockState(pos).is(FREEZERS));
    public static final FanProcessingType SANDING = new Type<>(CDPRecipes.SANDING.getType(), SingleRecipeInput::new,
        (level, pos) -> level.getBlockState(pos).is(SANDING_BLOCKS));

    static {
        for (DyeVariant variant : DyeVariantRegistry.all()) {
            Identifier color = variant.id();
            COLORING.put(color, new Type<>(CDPRecipes.COLORING.getType(), stack -> new ColoringRecipeInput(color, stack),
                (level, pos) -> color.equals(CDPColoringCatalysts.fluidColor(level.getFluidState(pos).getType()))
                    || color.equals(CDPColoringCatalysts.blockColor(level.getBlockState(pos).getBlock()))));
        }
    }

    private CDPFanProcessingTypes() {
    }

    public static void register() {
        COLORING.forEach((color, type) -> register("coloring/" + color.getNamespace() + "/" + color.getPath(), type));
        register("ending", ENDING);
        register("freezing", FREEZING);
        register("sanding", SANDING);
    }

    private static void register(String name, FanProcessingType type) {
        Registry.register(CreateRegistries.FAN_PROCESSING_TYPE, CreateDragonsPlus.id(name), type);
    }

    private record Type<I extends RecipeInput, R extends CreateRollableRecipe<I>>(RecipeType<R> recipeType, Function<ItemStack, I> input,
                                                                                 BiPredicate<Level, BlockPos> catalyst) implements FanProcessingType {
        @Override
        public boolean isValidAt(Level level, BlockPos pos) {
            return catalyst.test(level, pos);
        }

        @Override
        public boolean canProcess(ItemStack stack, Level level) {
            return find(input.apply(stack), level).isPresent();
        }

        @Override
        public List<ItemStack> process(ItemStack stack, Level level) {
            I recipeInput = input.apply(stack);
            return find(recipeInput, level).map(recipe -> RecipeApplier.applyRecipeOn(level.getRandom(), stack.getCount(), recipeInput, recipe)).orElse(null);
        }

        private Optional<R> find(I recipeInput, Level level) {
            return Stream.concat(level.recipeAccess().getRecipeFor(recipeType, recipeInput, level).stream().map(RecipeHolder::value),
                CDPRuntimeRecipes.get(recipeType).filter(recipe -> recipe.matches(recipeInput, level))).findFirst();
        }
    }
}
