// Stand-in for Minecraft; the camera follows its player.
package net.minecraft.client;

import net.minecraft.client.player.*;
import net.minecraft.world.entity.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer player;
    public static Minecraft getInstance() { return INSTANCE; }
    public Entity getCameraEntity() { return player; }
}
