/*
 * Recipe input of one item plus a color identifier. getItem returns that item for any index, which
 * matches a size of 1.
 */
package plus.dragons.createdragonsplus.common.kinetics.fan.coloring;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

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
