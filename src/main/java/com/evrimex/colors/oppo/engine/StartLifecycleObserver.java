/*
 * Waits for the lifecycle to reach ON_START and then starts the saved-state registry. At that
 * event it unregisters itself first, and all other events are ignored.
 */
package com.evrimex.colors.oppo.engine;

public final class StartLifecycleObserver implements ChannelRouter {
    public final androidx.lifecycle.Lifecycle lifecycle;
    public final ma6 savedStateRegistry;

    public StartLifecycleObserver(androidx.lifecycle.Lifecycle lifecycle, ma6 savedStateRegistry) {
        this.lifecycle = lifecycle;
        this.savedStateRegistry = savedStateRegistry;
    }

    @Override
    public final void onLifecycleEvent(bt2 source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            // Detaching before performStart means that a later ON_START does not reach this
            // observer and start the registry again.
            this.lifecycle.detachObserver(this);
            this.savedStateRegistry.performStart();
        }
    }
}
