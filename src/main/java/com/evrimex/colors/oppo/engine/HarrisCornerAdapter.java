/*
 * CornerTracker that forwards its activity check, index arrays and updates to a CornerState built
 * by CornerTrackers.create, and also holds a prefetch scheduler and a PagerIndexTracker built from
 * the supplier.
 */
package com.evrimex.colors.oppo.engine;

public final class HarrisCornerAdapter implements CornerTracker {
    public final CornerState delegate;
    public final PrefetchScheduler scheduler;
    public final PagerIndexTracker shader;

    public HarrisCornerAdapter(ExecutorHost engine, PrefetchScheduler prefetchScheduler, PagerIndexSupplier supplier) {
        // The delegate is created once per adapter and backs isActive, startIndices, endIndices
        // and update.
        this.delegate = CornerTrackers.create(engine, 4);
        this.scheduler = prefetchScheduler;
        this.shader = new PagerIndexTracker(supplier);
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final int[] startIndices() {
        // Returns the delegate's own array reference, so the caller sees the same array object the
        // delegate holds in that field.
        return this.delegate.startIndices;
    }

    @Override
    public final int[] endIndices() {
        return this.delegate.endIndices;
    }

    @Override
    public final void update() {
        this.delegate.update();
    }
}
