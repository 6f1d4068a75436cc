/*
 * An immutable pair of start and end long values. UNSET holds the same large negative value in
 * both fields.
 */
package com.evrimex.colors.oppo.engine;

public final class TimeRange {
    public static final TimeRange UNSET = new TimeRange(-9223372036854775807L, -9223372036854775807L);
    public final long start;
    public final long end;

    public TimeRange(long startMs, long endMs) {
        this.start = startMs;
        this.end = endMs;
    }
}
