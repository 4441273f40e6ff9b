// Stand-in for DataFixerUpper.
package com.mojang.serialization;

/**
 * An empty marker in this stub, while DataFixerUpper's JsonOps implements DynamicOps for Gson.
 */
public final class JsonOps {
    public static final JsonOps INSTANCE = new JsonOps();
}
