/*
 * Entry point that Fabric calls on startup. It fixes the namespace used for every identifier of
 * the mod, and it runs the registration of fluids, blocks and the remaining registries in a set
 * order.
 */
package plus.dragons.createdragonsplus;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import plus.dragons.createdragonsplus.registry.CDPBlocks;
import plus.dragons.createdragonsplus.registry.CDPFluids;
import plus.dragons.createdragonsplus.registry.CDPRegistries;

public final class CreateDragonsPlus implements ModInitializer {
    public static final String ID = "create_dragons_plus";
    public static final Logger LOGGER = LoggerFactory.getLogger(ID);

    /**
     * Puts a path in this mod's namespace, so id("stat") gives create_dragons_plus:stat.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(ID, path);
    }

    @Override
    public void onInitialize() {
        // The fluids come first, because CDPBlocks places a block for each of their entries.
        CDPFluids.register();
        CDPBlocks.register();
        CDPRegistries.register();
    }
}
