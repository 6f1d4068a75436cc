/*
 * Reports the dampening value of the marker's ScrollDampener, or 0 when the marker or its dampener
 * is null. A non-null marker must be a NestedScrollBridge, or the cast fails.
 */
package com.evrimex.colors.oppo.engine;

public final class ScrollProgressSupplier implements FloatSupplier {
    public final Marker23 marker;

    public ScrollProgressSupplier(Marker23 insets) {
        this.marker = insets;
    }

    @Override
    public final float invoke() {
        Marker23 insets = this.marker;
        ScrollDampener synthesizer = insets != null ? ((NestedScrollBridge) insets).dampener() : null;
        if (synthesizer != null) {
            return synthesizer.dampening();
        }
        return 0.0f;
    }
}
