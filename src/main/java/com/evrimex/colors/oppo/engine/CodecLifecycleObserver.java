/*
 * Connects a holder's saved-state provider to a lifecycle under the codec string as its key.
 * attach registers this observer and the provider once; a second call while still attached only
 * reports a diagnostic. ON_DESTROY clears the flag and removes the observer, which lets attach run
 * again.
 */
package com.evrimex.colors.oppo.engine;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public final class CodecLifecycleObserver implements Delegate, AutoCloseable {
    public boolean attached;
    public final String codec;
    public final SolverHolder holder;

    public CodecLifecycleObserver(String codec, SolverHolder holder) {
        this.codec = codec;
        this.holder = holder;
    }

    public final void attach(androidx.lifecycle.Lifecycle lifecycle, SavedStateRegistry savedStateRegistry) {
        savedStateRegistry.getClass();
        lifecycle.getClass();
        if (!this.attached) {
            this.attached = true;
            lifecycle.addObserver(this);
            // The solver's estimator is cast to a provider and registered under the codec key, so
            // that key must not already be registered in the same registry.
            SavedStateRegistry.SavedStateProvider provider = (SavedStateRegistry.SavedStateProvider) this.holder.solver.estimator;
            savedStateRegistry.registerSavedStateProvider(this.codec, provider);
            return;
        }
        Diagnostics.report("Already attached to lifecycleOwner");
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }

    public final SolverHolder getHolder() {
        return this.holder;
    }

    @Override
    public final void close() {
    }
}
