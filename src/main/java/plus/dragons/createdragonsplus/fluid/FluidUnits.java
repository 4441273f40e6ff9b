/*
 * Holds fluid amount constants. AUTOMATIC_COLORING works out to 2531.25, a fraction, which is why
 * it is a double.
 */
package plus.dragons.createdragonsplus.fluid;

public final class FluidUnits {
    /** One dye makes 20250 of dye fluid and colors eight items in crafting, so each colored item takes an eighth of it. */
    public static final double AUTOMATIC_COLORING = 20250 / 8.0;

    private FluidUnits() {
    }
}
