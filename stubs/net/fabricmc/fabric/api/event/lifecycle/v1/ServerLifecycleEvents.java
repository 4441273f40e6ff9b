// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.resources.*;

public final class ServerLifecycleEvents {
    public static final Event<ServerStarted> SERVER_STARTED = new Event<>(listeners -> server -> listeners.forEach(listener -> listener.onServerStarted(server)));
    public static final Event<SyncDataPackContents> SYNC_DATA_PACK_CONTENTS = new Event<>(listeners -> (player, joined) -> listeners.forEach(listener -> listener.onSyncDataPackContents(player, joined)));
    public static final Event<EndDataPackReload> END_DATA_PACK_RELOAD = new Event<>(listeners -> (server, resources, success) -> listeners.forEach(listener -> listener.endDataPackReload(server, resources, success)));
    public interface ServerStarted {
        void onServerStarted(MinecraftServer server);
    }
    public interface EndDataPackReload {
        void endDataPackReload(MinecraftServer server, ResourceManager resources, boolean success);
    }
    public interface SyncDataPackContents {
        void onSyncDataPackContents(ServerPlayer player, boolean joined);
    }
}
