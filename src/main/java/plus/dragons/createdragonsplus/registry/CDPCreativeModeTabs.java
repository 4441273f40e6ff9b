/*
 * Registers the mod's single creative tab, create_dragons_plus:base. It is titled through a
 * translation key and lists every item of CDPItems.
 */
package plus.dragons.createdragonsplus.registry;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import plus.dragons.createdragonsplus.CreateDragonsPlus;

public final class CDPCreativeModeTabs {
    private CDPCreativeModeTabs() {
    }

    public static void register() {
        // The title key resolves to itemGroup.create_dragons_plus.base.
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, CreateDragonsPlus.id("base"), CreativeModeTab.builder()
            .title(Component.translatable("itemGroup." + CreateDragonsPlus.ID + ".base"))
            .icon(() -> new ItemStack(CDPItems.FLUID_HATCH.get()))
            .displayItems(output -> CDPItems.all().forEach(item -> output.accept(new ItemStack(item))))
            .build());
    }
}
