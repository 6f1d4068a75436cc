/*
 * Tests ProcessorEntry objects by timestamp; the bound is inclusive, so an entry at exactly the
 * threshold passes.
 */
package com.evrimex.colors.oppo.engine;

public final class TimestampPredicate implements ObjectPredicate {
    public final long threshold;

    public TimestampPredicate(final long threshold) {
        this.threshold = threshold;
    }

    @Override
    public final boolean apply(final Object o) {
        // Any object that is not a ProcessorEntry throws ClassCastException here.
        return ((ProcessorEntry) o).position.timestamp <= this.threshold;
    }
}
