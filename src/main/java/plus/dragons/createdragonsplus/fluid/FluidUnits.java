package plus.dragons.createdragonsplus.fluid;

public final class FluidUnits {
    public static final long DYE = 20250;
    /** One dye colors eight items in crafting, so each colored item takes an eighth of its fluid. */
    public static final double AUTOMATIC_COLORING = DYE / 8.0;

    private FluidUnits() {
    }
}
