// Stand-in for Fabric API.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.data.*;

public final class FabricDataGenerator {
    private final FabricPackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();
    public FabricDataGenerator(Path outputFolder) { this.output = new FabricPackOutput(outputFolder); }
    public Pack createPack() { return new Pack(); }
    public void run() {
        providers.forEach(provider -> provider.run(CachedOutput.FILES).join());
    }
    public final class Pack {
        public <T extends DataProvider> T addProvider(Function<FabricPackOutput, T> factory) {
            T provider = factory.apply(output);
            providers.add(provider);
            return provider;
        }
    }
}
