package com.evrimex.colors.oppo.engine;

/**
 * Wraps one LookupTable reference, set at construction and never replaced.
 */
public final class PixelLookup {
    public final LookupTable lookup;

    public PixelLookup(LookupTable lookup) {
        this.lookup = lookup;
    }
}
