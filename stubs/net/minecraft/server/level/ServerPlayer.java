// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    /**
     * Always spawns in the overworld with no game profile, unlike Minecraft's constructor.
     */
    public ServerPlayer(MinecraftServer server, Vec3 position) { super(server.overworld(), position); this.server = server; }
    public PlayerAdvancements getAdvancements() { return advancements; }
}
