/*
 * Runs a CancelAction from cancel() and records whether it has fired in an atomic state that
 * starts at 0.
 */
package com.evrimex.colors.oppo.engine;

public final class CancelSignal implements CancelHandle {
    public final CancelAction action;
    public final AtomicState state;

    static {
        int defaultValue = AtomicState.DEFAULT_VALUE;
    }

    public CancelSignal(CancelAction action) {
        this.action = action;
        this.state = new AtomicState(0);
    }

    @Override
    public final void cancel() {
        // The compare-and-set from 0 to 1 succeeds once, so only the first caller runs the action,
        // even under concurrent calls; every later call does nothing.
        if (this.state.compareAndSet(0, 1)) {
            this.action.invoke();
        }
    }
}
