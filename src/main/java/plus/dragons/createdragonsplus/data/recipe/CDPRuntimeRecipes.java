/*
 * Derives extra recipes from those the server has loaded: sandpaper polishing recipes become
 * sanding recipes, and crafting recipes that dye one item become coloring recipes. The list is
 * rebuilt on server start and after each data pack reload, and get streams the entries of one
 * recipe type. Derived recipes live in this mod's namespace under sanding/runtime/ or
 * coloring/runtime/, followed by the source namespace and path.
 */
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
import net.minecraft.server.MinecraftServer;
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

public final class CDPRuntimeRecipes {
    private static final TagKey<Block> NOT_APPLICABLE_FOR_POLISHING = TagKey.create(Registries.BLOCK, CreateDragonsPlus.id("not_applicable_for_polishing"));
    private static final TagKey<Item> NOT_APPLICABLE_FOR_COLORING = TagKey.create(Registries.ITEM, CreateDragonsPlus.id("not_applicable_for_coloring"));
    /**
     * Volatile, so a reload swaps in the whole new list at once for other threads. Until the first
     * server start the list is empty, and get yields nothing.
     */
    private static volatile List<RecipeHolder<?>> recipes = List.of();

    private CDPRuntimeRecipes() {
    }

    /** Remade when the server starts and after each data pack reload. */
    public static void register() {
        ServerLifecycleEvents.SERVER_STARTED.register(CDPRuntimeRecipes::reload);
        // The success flag is ignored, so the list is rebuilt after a failed reload too.
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.register((server, resources, success) -> reload(server));
    }

    private static void reload(MinecraftServer server) {
        recipes = create(server.getRecipeManager().getRecipes());
    }

    @SuppressWarnings("unchecked")
    public static <R extends Recipe<?>> Stream<R> get(RecipeType<R> type) {
        // Types are compared by identity. The cast holds because only recipes whose type is the
        // requested one get through.
        return recipes.stream().map(RecipeHolder::value).filter(recipe -> recipe.getType() == type).map(recipe -> (R) recipe);
    }

    public static List<RecipeHolder<?>> create(Collection<RecipeHolder<?>> loaded) {
        List<RecipeHolder<?>> created = new ArrayList<>();
        for (RecipeHolder<?> holder : loaded) {
            Identifier source = holder.id().identifier();
            // For minecraft:red_wool this gives runtime/minecraft/red_wool, and a coloring recipe
            // then gets create_dragons_plus:coloring/runtime/minecraft/red_wool.
            String path = "runtime/" + source.getNamespace() + "/" + source.getPath();
            if (holder.value() instanceof SandPaperPolishingRecipe polishing) {
                // One item whose block is tagged drops the whole recipe.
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

    /** A crafting recipe colors an item when it takes one dye and one other item, and gives one item back. */
    private static ColoringRecipe coloring(CraftingRecipe recipe) {
        // For example, red dye plus white wool giving one red wool passes. Three ingredients, or a
        // result of two, is skipped.
        if (recipe.ingredients().size() != 2 || recipe.result().getCount() != 1)
            return null;
        // Both orders are tried, so the dye may be either the first or the second ingredient.
        for (int index = 0; index < 2; index++) {
            DyeItem dye = dyeOf(recipe.ingredients().get(index));
            Ingredient item = recipe.ingredients().get(1 - index);
            // The other ingredient must not be a dye itself, so mixing two dyes makes no coloring
            // recipe. The color id, such as minecraft:red, matches the ids in DyeVariantRegistry.
            if (dye != null && dyeOf(item) == null && item.items().noneMatch(holder -> new ItemStack(holder.value()).is(NOT_APPLICABLE_FOR_COLORING)))
                return new ColoringRecipe(List.of(new ProcessingOutput(recipe.result().getItem(), 1, 1)), List.of(item),
                    Identifier.withDefaultNamespace(dye.getDyeColor().getName()), ColoringRecipe.DEFAULT_DYE_FLUID_AMOUNT);
        }
        return null;
    }

    private static DyeItem dyeOf(Ingredient ingredient) {
        List<Item> items = ingredient.items().map(holder -> holder.value()).toList();
        if (items.isEmpty() || !(items.getFirst() instanceof DyeItem dye))
            return null;
        // The first item sets the color, and every alternative must be a dye of that same color.
        // An ingredient that accepts either red or blue dye counts as no dye.
        return items.stream().allMatch(item -> item instanceof DyeItem other && other.getDyeColor() == dye.getDyeColor()) ? dye : null;
    }

    private static ResourceKey<Recipe<?>> key(String path) {
        return ResourceKey.create(Registries.RECIPE, CreateDragonsPlus.id(path));
    }
}
