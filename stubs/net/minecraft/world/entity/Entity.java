// Stand-in for Minecraft, with Fabric API's attachments.
package net.minecraft.world.entity;

import java.util.*;
import net.fabricmc.fabric.api.attachment.v1.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    private final Level level;
    private Vec3 position;
    public Entity(Level level, Vec3 position) { this.level = level; this.position = position; }
    public Level level() { return level; }
    public Vec3 position() { return position; }
    public void setPos(Vec3 position) { this.position = position; }
    public double getX() { return position.x; }
    public double getZ() { return position.z; }
    /**
     * Always true here, even for a removed entity; Minecraft reports false once dead or removed.
     */
    public boolean isAlive() { return true; }
    /**
     * Always false here.
     */
    public boolean isInvisible() { return false; }
    public <A> A getAttached(AttachmentType<A> type) { return (A) attachments.get(type); }
    public <A> A setAttached(AttachmentType<A> type, A value) { return (A) (value == null ? attachments.remove(type) : attachments.put(type, value)); }
}
