// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class LocalPlayer extends Player {
    public LocalPlayer(Level level, Vec3 position) { super(level, position); }
}
