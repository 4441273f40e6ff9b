// Stand-in for Minecraft; a tab is its own builder.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;

public final class CreativeModeTab {
    private Consumer<Consumer<ItemStack>> displayItems;
    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    public CreativeModeTab title(Component title) { return this; }
    public CreativeModeTab icon(Supplier<ItemStack> icon) { return this; }
    public CreativeModeTab displayItems(Consumer<Consumer<ItemStack>> displayItems) { this.displayItems = displayItems; return this; }
    public CreativeModeTab build() { return this; }
    /**
     * Runs the generator anew on every call, unlike Minecraft, which returns the list filled by
     * buildContents.
     */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        displayItems.accept(items::add);
        return items;
    }
}
