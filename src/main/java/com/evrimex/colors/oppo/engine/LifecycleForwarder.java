/*
 * Observer that relays the start, stop and destroy lifecycle events to a LifecycleSink, making one
 * sink call per event; it receives them only after being added to a Lifecycle.
 */
package com.evrimex.colors.oppo.engine;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class LifecycleForwarder implements LifecycleObserver {

    public final LifecycleOwner owner;
    public final LifecycleSink sink;

    public LifecycleForwarder(LifecycleOwner lifecycleHost, LifecycleSink lifecycleSink) {
        this.owner = lifecycleHost;
        this.sink = lifecycleSink;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleHost) {
        // Passes on the owner delivered with the event, not the owner stored at construction.
        this.sink.dispatchDestroy(lifecycleHost);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner lifecycleHost) {
        this.sink.dispatchStart(lifecycleHost);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner lifecycleHost) {
        this.sink.dispatchStop(lifecycleHost);
    }
}
