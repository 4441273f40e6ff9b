// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.transaction;

import java.util.*;

public final class Transaction implements TransactionContext, AutoCloseable {
    private final Transaction parent;
    private final List<Runnable> undo = new ArrayList<>();
    private boolean open = true;
    private Transaction(Transaction parent) { this.parent = parent; }
    /**
     * This does not check for an outer transaction already open on the thread, which Fabric
     * rejects.
     */
    public static Transaction openOuter() { return new Transaction(null); }
    public Transaction openNested() { return new Transaction(this); }
    public void onAbort(Runnable action) { undo.add(action); }
    public void commit() {
        open = false;
        if (parent != null)
            parent.undo.addAll(undo);
    }
    public void abort() {
        open = false;
        for (int i = undo.size() - 1; i >= 0; i--)
            undo.get(i).run();
    }
    public void close() {
        if (open)
            abort();
    }
}
