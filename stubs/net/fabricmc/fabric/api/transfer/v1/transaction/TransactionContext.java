// Stand-in for Fabric API; onAbort is the stand-in's way for storages to roll back.
package net.fabricmc.fabric.api.transfer.v1.transaction;

public interface TransactionContext {
    Transaction openNested();
    void onAbort(Runnable undo);
}
