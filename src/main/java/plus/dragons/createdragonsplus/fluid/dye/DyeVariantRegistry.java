/*
 * Fixed lookup of dye variants, one for each vanilla dye color. It is built once when the class
 * loads and only read afterwards.
 */
package plus.dragons.createdragonsplus.fluid.dye;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.DyeColor;

public final class DyeVariantRegistry {
    private static final Map<Identifier, DyeVariant> VARIANTS = new LinkedHashMap<>();

    static {
        for (DyeColor color : DyeColor.values()) {
            // Ids take the default namespace, so red becomes minecraft:red, the same id that
            // coloring recipes use.
            DyeVariant variant = new DyeVariant(Identifier.withDefaultNamespace(color.getName()), color.getTextureDiffuseColor());
            VARIANTS.put(variant.id(), variant);
        }
    }

    private DyeVariantRegistry() {
    }

    public static Collection<DyeVariant> all() {
        // A read-only view that keeps DyeColor order, since the map is linked.
        return Collections.unmodifiableCollection(VARIANTS.values());
    }

    public static Optional<DyeVariant> get(Identifier id) {
        return Optional.ofNullable(VARIANTS.get(id));
    }
}
