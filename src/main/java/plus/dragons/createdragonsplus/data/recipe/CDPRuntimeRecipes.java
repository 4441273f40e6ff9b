package plus.dragons.createdragonsplus.data.recipe;

import com.zurrtum.create.content.equipment.sandPaper.SandPaperPolishingRecipe;
import com.zurrtum.create.content.processing.recipe.ProcessingOutput;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.common.kinetics.fan.coloring.ColoringRecipe;
import plus.dragons.createdragonsplus.common.kinetics.fan.sanding.SandingRecipe;

/**
 * Fan recipes made from the server's loaded recipes: sanding from sandpaper polishing, and
 * coloring from crafting recipes that color items with one dye.
 */
public final class CDPRuntimeRecipes {
    private static final TagKey<Block> NOT_APPLICABLE_FOR_POLISHING = TagKey.create(Registries.BLOCK, CreateDragonsPlus.id("not_applicable_for_polishing"));
    private static final TagKey<Item> NOT_APPLICABLE_FOR_COLORING = TagKey.create(Registries.ITEM, CreateDragonsPlus.id("not_applicable_for_coloring"));
    private static volatile List<RecipeHolder<?>> recipes = List.of();

    private CDPRuntimeRecipes() {
    }

    public static void register() {
        ServerLifecycleEvents.SERVER_STARTED.register(server -> recipes = create(server.getRecipeManager().getRecipes()));
    }

    @SuppressWarnings("unchecked")
    public static <R extends Recipe<?>> Stream<R> get(RecipeType<R> type) {
        return recipes.stream().map(RecipeHolder::value).filter(recipe -> recipe.getType() == type).map(recipe -> (R) recipe);
    }

    public static List<RecipeHolder<?>> create(Collection<RecipeHolder<?>> loaded) {
        List<RecipeHolder<?>> created = new ArrayList<>();
        for (RecipeHolder<?> holder : loaded) {
            Identifier source = holder.id().identifier();
            String path = "runtime/" + source.getNamespace() + "/" + source.getPath();
            if (holder.value() instanceof SandPaperPolishingRecipe polishing) {
                boolean excluded = polishing.ingredient().items().anyMatch(item -> Block.byItem(item.value()).defaultBlockState().is(NOT_APPLICABLE_FOR_POLISHING));
                if (!excluded)
                    created.add(new RecipeHolder<>(key("sanding/" + path), new SandingRecipe(polishing.results(), List.of(polishing.ingredient()))));
            } else if (holder.value() instanceof CraftingRecipe crafting) {
                ColoringRecipe coloring = coloring(crafting);
                if (coloring != null)
                    created.add(new RecipeHolder<>(key("coloring/" + path), coloring));
            }
        }
        return List.copyOf(created);
    }

    /**
     * A crafting recipe colors items with one dye when it takes one dye and any number of one
     * other ingredient, and gives one colored item for each of them.
     */
    private static ColoringRecipe coloring(CraftingRecipe recipe) {
        List<Ingredient> dyes = recipe.ingredients().stream().filter(ingredient -> dyeOf(ingredient) != null).toList();
        List<Ingredient> items = recipe.ingredients().stream().filter(ingredient -> dyeOf(ingredient) == null).toList();
        ItemStack result = recipe.result();
        if (dyes.size() != 1 || items.isEmpty() || items.stream().anyMatch(ingredient -> !ingredient.equals(items.getFirst()))
            || result.getCount() != items.size()
            || items.getFirst().items().anyMatch(item -> new ItemStack(item.value()).is(NOT_APPLICABLE_FOR_COLORING)))
            return null;
        return new ColoringRecipe(List.of(new ProcessingOutput(result.getItem(), 1, 1)), List.of(items.getFirst()),
            Identifier.withDefaultNamespace(dyeOf(dyes.getFirst()).getDyeColor().getName()), ColoringRecipe.DEFAULT_DYE_FLUID_AMOUNT);
    }

    /** The dye an ingredient stands for, when all of its items are dyes of one colour. */
    private static DyeItem dyeOf(Ingredient ingredient) {
        List<Item> items = ingredient.items().map(holder -> holder.value()).toList();
        if (items.isEmpty() || !(items.getFirst() instanceof DyeItem dye))
            return null;
        return items.stream().allMatch(item -> item instanceof DyeItem other && other.getDyeColor() == dye.getDyeColor()) ? dye : null;
    }

    private static ResourceKey<Recipe<?>> key(String path) {
        return ResourceKey.create(Registries.RECIPE, CreateDragonsPlus.id(path));
    }
}
