// Stand-in for Fabric API; a provider runs as soon as it is added.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.*;
import java.util.function.*;
import net.minecraft.data.*;

public record FabricDataGenerator(FabricPackOutput output) {
    public FabricDataGenerator(Path outputFolder) { this(new FabricPackOutput(outputFolder)); }
    /**
     * This returns the generator itself, whereas Fabric returns a separate Pack.
     */
    public FabricDataGenerator createPack() { return this; }
    public void addProvider(Function<FabricPackOutput, DataProvider> factory) { factory.apply(output).run(CachedOutput.FILES).join(); }
}
