package plus.dragons.createdragonsplus;

import net.fabricmc.api.*;
import net.minecraft.resources.*;

import org.slf4j.*;

import plus.dragons.createdragonsplus.registry.*;

public final class CreateDragonsPlus implements ModInitializer {
    public static final String ID = "create_dragons_plus";
    public static final Logger LOGGER = LoggerFactory.getLogger("Create: Dragons Plus");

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
