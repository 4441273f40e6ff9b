/*
 * Creates and registers the mod's fluids: one dye fluid per dye variant plus dragon breath, each
 * as a source and flowing pair. create builds the pair together with an Internal holder whose
 * block and bucket start as null. Other registry classes fill those fields later through internal.
 * The fluid properties read them through suppliers, so they only need to be set before a fluid is
 * asked for its block or bucket.
 */
package plus.dragons.createdragonsplus.registry;

import com.zurrtum.create.infrastructure.fluids.FlowableFluid;
import com.zurrtum.create.infrastructure.fluids.FluidBlock;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.api.registry.CDPFluidEntry;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariant;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariantRegistry;

public final class CDPFluids {
    /**
     * Keyed by object identity, so internal finds a holder only for the very entry object that
     * create returned.
     */
    private static final Map<CDPFluidEntry<?>, Internal> INTERNALS = new IdentityHashMap<>();
    /**
     * Filled in DyeVariantRegistry order at class load, keyed by variant id.
     */
    public static final Map<Identifier, CDPFluidEntry<FlowableFluid>> DYES_BY_VARIANT = new LinkedHashMap<>();
    public static final CDPFluidEntry<FlowableFluid> DRAGON_BREATH = create("dragon_breath");

    static {
        // A variant whose id path is red yields a fluid named red_dye.
        for (DyeVariant variant : DyeVariantRegistry.all())
            DYES_BY_VARIANT.put(variant.id(), create(variant.id().getPath() + "_dye"));
    }

    private CDPFluids() {
    }

    /** The writable side of an entry, where CDPBlocks and CDPItems set the block and bucket that its fluids hand out. */
    public static Internal internal(CDPFluidEntry<?> entry) {
        // Returns null for any entry that create did not make.
        return INTERNALS.get(entry);
    }

    public static void register() {
        DYES_BY_VARIANT.values().forEach(CDPFluids::register);
        register(DRAGON_BREATH);
    }

    private static void register(CDPFluidEntry<FlowableFluid> entry) {
        Identifier id = entry.getId();
        Registry.register(BuiltInRegistries.FLUID, id, entry.getSource());
        // The flowing fluid takes a flowing_ prefix, e.g. dragon_breath also registers
        // flowing_dragon_breath, which the tests check.
        Registry.register(BuiltInRegistries.FLUID, Identifier.fromNamespaceAndPath(id.getNamespace(), "flowing_" + id.getPath()), entry.getFlowing());
    }

    private static CDPFluidEntry<FlowableFluid> create(String name) {
        Internal internal = new Internal();
        // The array lets the suppliers refer to both fluids before either exists. Each supplier
        // reads its slot only when called, by which time the next lines have filled both slots.
        FlowableFluid[] fluids = new FlowableFluid[2];
        var properties = new FlowableFluid.Properties(() -> fluids[0], () -> fluids[1], () -> internal.block, () -> internal.bucket);
        fluids[0] = new FlowableFluid(properties, true);
        fluids[1] = new FlowableFluid(properties, false);
        var entry = new CDPFluidEntry<>(CreateDragonsPlus.id(name), fluids[0], fluids[1]);
        INTERNALS.put(entry, internal);
        return entry;
    }

    public static final class Internal {
        /**
         * Starts as null. CDPItems.registerBucket sets bucket when the buckets are registered.
         */
        public FluidBlock block;
        public Item bucket;
    }
}
