/*
 * Pairs an observer callback with its owning ObservableValue2 and tracks whether it is active and
 * which version it last received. setActive keeps the owner's mActiveCount in step. On activation
 * it asks the owner to dispatch to this wrapper alone.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ObserverWrapper {
    public final ResultCallback4 observer;
    public final ObservableValue2 owner;
    public boolean active;
    public int version;

    public ObserverWrapper(ObservableValue2 o,
                    ResultCallback4 ro) {
        owner = o;
        // Below every owner version that holds a value, so the current value is delivered on first
        // activation.
        version = -1;
        observer = ro;
    }

    public final void setActive(boolean newActive) {
        // Repeated calls with the same state return early, so each wrapper adds at most one to the
        // count.
        if (newActive == active) {
            return;
        }
        active = newActive;
        int change = newActive ? 1 : -1;
        ObservableValue2 owner = this.owner;
        int previousActiveCount = owner.mActiveCount;
        owner.mActiveCount = change + previousActiveCount;
        // Re-read the count until it no longer changes under nested updates.
        if (!owner.mChangingActiveState) {
            owner.mChangingActiveState = true;
            while (true) {
                int currentActiveCount;
                try {
                    currentActiveCount = owner.mActiveCount;
                } catch (Throwable e) {
                    owner.mChangingActiveState = false;
                    throw e;
                }
                if (previousActiveCount == currentActiveCount) {
                    owner.mChangingActiveState = false;
                    break;
                }
                previousActiveCount = currentActiveCount;
            }
        }
        // Passing this limits the dispatch to this wrapper, for example one that just turned
        // active.
        if (active) {
            owner.dispatchingValue(this);
        }
    }
}
