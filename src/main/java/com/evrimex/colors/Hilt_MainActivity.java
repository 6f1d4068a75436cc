/*
 * Supplies the activity's dependency graph: the constructor registers a context-available listener
 * that hands this activity to a MainActivityBinder. generatedComponent() builds one
 * MainActivityComponent on first call under a double-checked lock, so concurrent first calls still
 * share one instance.
 */
package com.evrimex.colors;

import androidx.activity.ComponentActivity;

import com.evrimex.colors.oppo.engine.MainActivityBinder;
import com.evrimex.colors.oppo.engine.MainActivityComponent;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the main activity as the engine's classes take it. MainActivityBinder sets injected
 * once and fetches the activity's component through generatedComponent().
 */
public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();
    /**
     * Volatile so that the null check outside the lock sees a fully built component.
     */
    private volatile MainActivityComponent component;
    public boolean injected = false;

    /**
     * Binds the activity once its context is available, as a Hilt entry point does.
     */
    protected Hilt_MainActivity() {
        // The cast requires every subclass to be a MainActivity.
        addOnContextAvailableListener(context -> new MainActivityBinder((MainActivity) this).bind(this));
    }

    /**
     * The activity's component, made once on first use and kept for the activity's life.
     */
    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new MainActivityComponent(this);
                }
            }
        }
        return this.component;
    }
}
