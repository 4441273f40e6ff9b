/*
 * Registers item filter attributes that match items one of this mod's fan processes can handle:
 * endable, freezable, sandable, and stainable for any dye color. Each name gets a single record
 * that acts as both the attribute type and the attribute, so every filter using a name shares one
 * stateless instance.
 */
package plus.dragons.createdragonsplus.registry;

import com.zurrtum.create.api.registry.CreateRegistries;
import com.zurrtum.create.content.kinetics.fan.processing.FanProcessingType;
import com.zurrtum.create.content.logistics.item.filter.attribute.ItemAttribute;
import com.zurrtum.create.content.logistics.item.filter.attribute.ItemAttributeType;

import java.util.Collection;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import plus.dragons.createdragonsplus.CreateDragonsPlus;

public final class CDPItemAttributes {
    private CDPItemAttributes() {
    }

    public static void register() {
        register("endable", List.of(CDPFanProcessingTypes.ENDING));
        register("freezable", List.of(CDPFanProcessingTypes.FREEZING));
        register("sandable", List.of(CDPFanProcessingTypes.SANDING));
        // Stainable checks every coloring type, so an item with a recipe for any one color
        // qualifies.
        register("stainable", CDPFanProcessingTypes.COLORING.values());
    }

    private static void register(String name, Collection<FanProcessingType> types) {
        Registry.register(CreateRegistries.ITEM_ATTRIBUTE_TYPE, CreateDragonsPlus.id(name), new FanProcessingAttribute(types));
    }

    /**
     * Holds no per-filter settings, which is why createAttribute and getType can both hand back
     * this same object.
     */
    private record FanProcessingAttribute(Collection<FanProcessingType> types) implements ItemAttributeType, ItemAttribute {
        @Override
        public ItemAttribute createAttribute() {
            return this;
        }

        @Override
        public boolean appliesTo(ItemStack stack, Level level) {
            // An item matches when any listed type has a recipe for it, and an empty collection
            // never matches. In the tests, white wool is stainable and an apple is not.
            return types.stream().anyMatch(type -> type.canProcess(stack, level));
        }

        @Override
        public ItemAttributeType getType() {
            return this;
        }
    }
}
