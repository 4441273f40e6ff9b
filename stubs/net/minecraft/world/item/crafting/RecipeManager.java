// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.level.*;

public class RecipeManager {
    private List<RecipeHolder<?>> recipes = List.of();
    public Collection<RecipeHolder<?>> getRecipes() { return recipes; }
    public void replaceRecipes(Collection<RecipeHolder<?>> loaded) { recipes = List.copyOf(loaded); }
    /**
     * An empty input is still matched here; Minecraft returns no recipe for it.
     */
    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        return recipes.stream().filter(holder -> holder.value().getType() == type)
            .map(holder -> (RecipeHolder<T>) holder).filter(holder -> holder.value().matches(input, level)).findFirst();
    }
}
