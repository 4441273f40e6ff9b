/*
 * Gives block entity registration a register method whose body is empty.
 */
package plus.dragons.createdragonsplus.registry;

public final class CDPBlockEntities {
    private CDPBlockEntities() {
    }

    /**
     * None of this mod's blocks has a block entity. The blaze block entities belong to addons,
     * which register their own types.
     */
    public static void register() {
    }
}
