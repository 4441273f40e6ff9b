// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.context;

import net.fabricmc.fabric.api.transfer.v1.fluid.*;
import net.fabricmc.fabric.api.transfer.v1.storage.*;
import net.fabricmc.fabric.api.transfer.v1.transaction.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public record ContainerItemContext(Player player, InteractionHand hand) {
    public static ContainerItemContext forPlayerInteraction(Player player, InteractionHand hand) { return new ContainerItemContext(player, hand); }
    public Storage<FluidVariant> find(FluidStorage.ItemLookup lookup) { return lookup.find(player.getItemInHand(hand), this); }
    /**
     * This always returns true and swaps the held item at once, leaving the undo to onAbort,
     * whereas Fabric's exchange takes an item variant and an amount and returns how many were
     * exchanged.
     */
    public boolean exchange(Item item, TransactionContext transaction) {
        ItemStack held = player.getItemInHand(hand);
        ItemStack exchanged = new ItemStack(item);
        if (held.getCount() == 1) {
            player.setItemInHand(hand, exchanged);
        } else {
            player.setItemInHand(hand, held.copyWithCount(held.getCount() - 1));
            player.getInventory().add(exchanged);
        }
        transaction.onAbort(() -> {
            player.setItemInHand(hand, held);
            player.getInventory().remove(exchanged);
        });
        return true;
    }
}
