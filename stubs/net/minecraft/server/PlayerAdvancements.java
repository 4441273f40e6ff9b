// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import net.minecraft.resources.*;

public class PlayerAdvancements {
    private final Set<String> granted = new LinkedHashSet<>();
    /**
     * Takes an identifier and checks nothing, unlike Minecraft's, which takes an advancement
     * holder.
     */
    public boolean award(Identifier advancement, String criterion) { return granted.add(advancement + "/" + criterion); }
    public boolean isGranted(Identifier advancement, String criterion) { return granted.contains(advancement + "/" + criterion); }
}
