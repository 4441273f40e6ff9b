// Stand-in for Fabric API.
package net.fabricmc.fabric.api.resource.v1;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

public final class DataResourceLoader {
    private static final DataResourceLoader INSTANCE = new DataResourceLoader();
    private final Map<Identifier, Function<HolderLookup.Provider, SimplePreparableReloadListener<?>>> listeners = new LinkedHashMap<>();
    public static DataResourceLoader get() { return INSTANCE; }
    public void registerReloadListener(Identifier id, Function<HolderLookup.Provider, SimplePreparableReloadListener<?>> factory) { listeners.put(id, factory); }
    public Map<Identifier, Function<HolderLookup.Provider, SimplePreparableReloadListener<?>>> listeners() { return listeners; }
}
