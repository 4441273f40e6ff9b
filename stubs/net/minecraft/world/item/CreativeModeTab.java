// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;

public record CreativeModeTab(Component title, Supplier<ItemStack> icon, Consumer<Consumer<ItemStack>> displayItems) {
    public static Builder builder() { return new Builder(); }
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        displayItems.accept(items::add);
        return items;
    }
    public static final class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private Consumer<Consumer<ItemStack>> displayItems;
        public Builder title(Component title) { this.title = title; return this; }
        public Builder icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder displayItems(Consumer<Consumer<ItemStack>> displayItems) { this.displayItems = displayItems; return this; }
        public CreativeModeTab build() { return new CreativeModeTab(title, icon, displayItems); }
    }
}
