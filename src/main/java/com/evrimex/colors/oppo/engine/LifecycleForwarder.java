package com.evrimex.colors.oppo.engine;

/**
 * Passes only the start, stop and destroy events on to sink; the host that raised the event is
 * passed along, not owner.
 */
public final class LifecycleForwarder implements EmptyMarker {

    public final LifecycleHost owner;
    public final LifecycleSink sink;

    public LifecycleForwarder(LifecycleHost lifecycleHost, LifecycleSink lifecycleSink) {
        this.owner = lifecycleHost;
        this.sink = lifecycleSink;
    }

    @LifecycleEventHandler(LifecycleEvent.ON_DESTROY)
    public void onDestroy(LifecycleHost lifecycleHost) {
        this.sink.dispatchDestroy(lifecycleHost);
    }

    @LifecycleEventHandler(LifecycleEvent.ON_START)
    public void onStart(LifecycleHost lifecycleHost) {
        this.sink.dispatchStart(lifecycleHost);
    }

    @LifecycleEventHandler(LifecycleEvent.ON_STOP)
    public void onStop(LifecycleHost lifecycleHost) {
        this.sink.dispatchStop(lifecycleHost);
    }
}
