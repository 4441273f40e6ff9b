package plus.dragons.createdragonsplus.common.kinetics.fan.coloring;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public record ColoringRecipeInput(Identifier color, ItemStack item) implements RecipeInput {
    @Override
    public ItemStack getItem(int index) {
        return item;
    }

    @Override
    public int size() {
        return 1;
    }
}
