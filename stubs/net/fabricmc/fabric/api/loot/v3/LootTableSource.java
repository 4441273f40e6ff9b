// Stand-in for Fabric API.
package net.fabricmc.fabric.api.loot.v3;

public enum LootTableSource {
    /**
     * Fabric also has MOD and REPLACED, and it counts MOD as built in too.
     */
    VANILLA, DATA_PACK;
    public boolean isBuiltin() { return this == VANILLA; }
}
