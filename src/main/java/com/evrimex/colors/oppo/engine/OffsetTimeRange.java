/*
 * A range bounded by two fixed longs and tied to its RangeParams; offset is never set by the
 * constructor, so it starts at 0.
 */
package com.evrimex.colors.oppo.engine;

public final class OffsetTimeRange {
    public final RangeParams params;
    public final long start;
    public final long end;
    /**
     * This is the only mutable field; start and end are fixed at construction.
     */
    public long offset;

    public OffsetTimeRange(final RangeParams params, final long start, final long end) {
        this.params = params;
        this.start = start;
        this.end = end;
    }
}
