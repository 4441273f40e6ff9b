/*
 * Data generation entry point that creates one pack and fills it from CDPCoreDataProvider.
 */
package plus.dragons.createdragonsplus.data;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public final class CDPDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
        generator.createPack().addProvider(CDPCoreDataProvider::new);
    }
}
