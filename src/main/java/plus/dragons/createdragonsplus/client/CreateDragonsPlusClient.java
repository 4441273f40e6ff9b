package plus.dragons.createdragonsplus.client;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.networking.v1.*;

import plus.dragons.createdragonsplus.client.fluid.*;
import plus.dragons.createdragonsplus.data.map.*;
import plus.dragons.createdragonsplus.network.*;

public final class CreateDragonsPlusClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        CDPFluidRenderers.register();
        ClientPlayNetworking.registerGlobalReceiver(ColoringCatalystSyncPayload.TYPE, (payload, context) -> CDPColoringCatalysts.applyClientSnapshot(payload));
    }
}
