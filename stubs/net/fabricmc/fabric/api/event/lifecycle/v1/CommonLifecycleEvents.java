// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.core.*;

public final class CommonLifecycleEvents {
    public static final Event<TagsLoaded> TAGS_LOADED = new Event<>(listeners -> (registries, client) -> listeners.forEach(listener -> listener.onTagsLoaded(registries, client)));
    public interface TagsLoaded {
        void onTagsLoaded(HolderLookup.Provider registries, boolean client);
    }
}
