// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;

public record SingleRecipeInput(ItemStack item) implements RecipeInput {
    /**
     * Any index returns the item; Minecraft throws for indexes other than 0.
     */
    public ItemStack getItem(int index) { return item; }
    public int size() { return 1; }
}
