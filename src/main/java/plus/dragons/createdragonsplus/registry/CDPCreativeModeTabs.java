package plus.dragons.createdragonsplus.registry;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;

import plus.dragons.createdragonsplus.*;

public final class CDPCreativeModeTabs {
    private CDPCreativeModeTabs() {
    }

    public static void register() {
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, CreateDragonsPlus.id("base"), CreativeModeTab.builder()
            .title(Component.translatable("itemGroup." + CreateDragonsPlus.ID + ".base"))
            .icon(() -> new ItemStack(CDPItems.FLUID_HATCH.get()))
            .displayItems(output -> CDPItems.all().forEach(item -> output.accept(new ItemStack(item))))
            .build());
    }
}
