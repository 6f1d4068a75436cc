/*
 * Listener that raises a depth counter when a tracked cell starts and lowers it when the cell is
 * done. Kind 0 drives CompositionCounter.composingDepth and any other kind drives
 * ScopeCounter.derivedStateDepth. The counter returns to its earlier value only if every onStart
 * is matched by an onDone.
 */
package com.evrimex.colors.oppo.engine;

public final class CounterStep implements CellListener {
    public final byte kind;
    public final Object target;

    public CounterStep(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onDone(TrackedCell cellEvent) {
        byte b = this.kind;
        Object target = this.target;
        // The cast must match the kind given at construction; a mismatched target throws
        // ClassCastException.
        switch (b) {
            case 0:
                ((CompositionCounter) target).composingDepth--;
                return;
            // Every nonzero kind lands here, not only 1.
            default:
                ((ScopeCounter) target).derivedStateDepth--;
                return;
        }
    }

    @Override
    public final void onStart(TrackedCell cellEvent) {
        byte b = this.kind;
        Object target = this.target;
        switch (b) {
            case 0:
                ((CompositionCounter) target).composingDepth++;
                return;
            default:
                ((ScopeCounter) target).derivedStateDepth++;
                return;
        }
    }
}
