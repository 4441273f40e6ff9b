/*
 * Runs the mod's one-time setup by calling each registration helper's register method in a fixed
 * sequence; a static flag makes every later call to register return at once.
 */
package plus.dragons.createdragonsplus.registry;

import plus.dragons.createdragonsplus.common.registry.CDPCriterions;
import plus.dragons.createdragonsplus.data.condition.ConfigFeatureResourceCondition;
import plus.dragons.createdragonsplus.data.map.CDPColoringCatalysts;
import plus.dragons.createdragonsplus.data.recipe.CDPRuntimeRecipes;
import plus.dragons.createdragonsplus.fluid.CDPCauldrons;
import plus.dragons.createdragonsplus.fluid.CDPOpenPipeEffects;
import plus.dragons.createdragonsplus.fluid.hatch.FluidHatchTransfer;
import plus.dragons.createdragonsplus.network.CDPNetworking;

public final class CDPRegistries {
    private CDPRegistries() {
    }

    /**
     * Starts false and is only ever set to true, so registration happens at most once per class
     * load.
     */
    private static boolean registered = false;

    public static void register() {
        if (registered) {
            return;
        }
        // Set before the helper calls, so a call to register made while they run also returns
        // early instead of repeating them.
        registered = true;
        ConfigFeatureResourceCondition.register();
        CDPBlockEntities.register();
        CDPItems.register();
        CDPLoots.register();
        CDPCauldrons.register();
        CDPOpenPipeEffects.register();
        FluidHatchTransfer.register();
        CDPCreativeModeTabs.register();
        CDPRecipes.register();
        CDPFanProcessingTypes.register();
        CDPItemAttributes.register();
        CDPCriterions.register();
        CDPColoringCatalysts.register();
        CDPRuntimeRecipes.register();
        CDPNetworking.register();
    }
}
