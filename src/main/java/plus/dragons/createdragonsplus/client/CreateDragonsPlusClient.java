/*
 * Client entry point that sets up fluid rendering and listens for the coloring catalyst payload.
 */
package plus.dragons.createdragonsplus.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

import plus.dragons.createdragonsplus.client.fluid.CDPFluidRenderers;
import plus.dragons.createdragonsplus.data.map.CDPColoringCatalysts;
import plus.dragons.createdragonsplus.network.ColoringCatalystSyncPayload;

public final class CreateDragonsPlusClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        CDPFluidRenderers.register();
        // The server sends this payload whenever data pack contents are synced, see CDPNetworking.
        // Each payload that arrives is handed to CDPColoringCatalysts.
        ClientPlayNetworking.registerGlobalReceiver(ColoringCatalystSyncPayload.TYPE, (payload, context) -> CDPColoringCatalysts.applyClientSnapshot(payload));
    }
}
