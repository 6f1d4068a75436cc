package com.evrimex.colors.oppo.engine;

/**
 * Exposes the lifecycle fixed at construction; the field is final.
 */
public final class LifecycleHolder implements LifecycleOwner {
    public final Lifecycle2 lifecycle;

    public LifecycleHolder(Lifecycle2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle2 getLifecycle() {
        return this.lifecycle;
    }
}
