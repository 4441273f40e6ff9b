// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import net.minecraft.util.profiling.*;

public abstract class SimplePreparableReloadListener<T> {
    /**
     * Runs both steps on the calling thread; Minecraft prepares off-thread first.
     */
    public void reload(ResourceManager manager) { apply(prepare(manager, ProfilerFiller.EMPTY), manager, ProfilerFiller.EMPTY); }
    protected abstract T prepare(ResourceManager manager, ProfilerFiller profiler);
    protected abstract void apply(T prepared, ResourceManager manager, ProfilerFiller profiler);
}
