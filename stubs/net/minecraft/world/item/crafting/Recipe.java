// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.world.level.*;

public interface Recipe<I extends RecipeInput> {
    boolean matches(I input, Level level);
    RecipeSerializer<? extends Recipe<I>> getSerializer();
    RecipeType<? extends Recipe<I>> getType();
}
