/*
 * Exposes the Lifecycle given at construction through LifecycleOwner, returning that same instance
 * from every getLifecycle call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHolder implements LifecycleOwner {
    public final androidx.lifecycle.Lifecycle lifecycle;

    public LifecycleHolder(androidx.lifecycle.Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
