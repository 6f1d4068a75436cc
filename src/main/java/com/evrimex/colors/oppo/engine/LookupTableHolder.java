/*
 * A one-field box whose lookup is final; it holds whatever reference it was given, null included.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Wraps one LookupTable reference, set at construction and never replaced.
 */
public final class LookupTableHolder {
    public final LookupTable lookup;

    public LookupTableHolder(LookupTable lookup) {
        this.lookup = lookup;
    }
}
