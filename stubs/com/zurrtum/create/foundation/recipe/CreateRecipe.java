// Stand-in for the Create port.
package com.zurrtum.create.foundation.recipe;

import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public interface CreateRecipe<I extends RecipeInput> extends Recipe<I> {
    static ItemStack getJunk(ItemStack stack) { return null; }
}
