/*
 * Holds a set of observers and a pending vector. When this object is remembered, it takes each
 * pending entry's observer, removes that observer from the set, and forwards the event to it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RememberObserver;
import java.util.Set;
import androidx.compose.runtime.collection.MutableVector;

public final class RememberedObserverSet implements RememberObserver {
    public final Set observers;
    public final MutableVector pending;

    public RememberedObserverSet(Set observers) {
        this.observers = observers;
        // The vector starts empty with room for 16 entries; its size, not its capacity, bounds the
        // loop in onRemembered.
        this.pending = new MutableVector(new RenderTargetProvider[16], 0);
    }

    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onForgotten() {
    }

    @Override
    public final void onRemembered() {
        MutableVector objectBuffer = this.pending;
        Object[] content = objectBuffer.content;
        int size = objectBuffer.getSize();
        // Only the first getSize slots of content hold entries; later slots are spare capacity.
        for (int i = 0; i < size; i++) {
            RememberObserver observer = ((RenderTargetProvider) content[i]).getObserver();
            this.observers.remove(observer);
            observer.onRemembered();
        }
    }
}
