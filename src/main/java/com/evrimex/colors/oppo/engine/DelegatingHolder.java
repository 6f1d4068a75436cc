package com.evrimex.colors.oppo.engine;

/**
 * Wraps one TimestampValue and declares no methods of its own.
 */
public final class DelegatingHolder implements NavigationTarget {
    public final TimestampValue value;

    public DelegatingHolder(TimestampValue timestampValue) {
        this.value = timestampValue;
    }
}
