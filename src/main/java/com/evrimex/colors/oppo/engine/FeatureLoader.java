/*
 * Keeps a buffer source and an executor and exposes a feature set through a LazyValue. The
 * LazyValue wraps a state-kind supplier bound to this loader with code 16.
 */
package com.evrimex.colors.oppo.engine;

public final class FeatureLoader {
    public static final FeatureLoaderCompanion Companion = new FeatureLoaderCompanion();
    public final BufferSource buffer;
    public final LazyValue features;
    public final Executor2 executor;

    public FeatureLoader(BufferSource buffer, Executor2 executor) {
        // Calling getClass makes a null executor throw NullPointerException before any field is
        // assigned.
        executor.getClass();
        this.buffer = buffer;
        this.executor = executor;
        this.features = new LazyValue(new StateKindSupplier(this, (byte) 16));
    }

    public final FeatureSet getFeatures() {
        return (FeatureSet) this.features.getValue();
    }
}
