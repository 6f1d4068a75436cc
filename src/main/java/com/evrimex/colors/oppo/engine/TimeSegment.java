/*
 * Immutable value type holding a start and end in milliseconds plus a speed divisor; equality,
 * hashing and the text form all use these three fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Locale;
import java.util.Objects;
import com.google.common.base.Preconditions;
import androidx.media3.common.util.Util;

public final class TimeSegment {
    public final long startTimeMs;
    public final long endTimeMs;
    public final int speedDivisor;

    /**
     * The parameter order (start, divisor, end) differs from the field order, so callers must not
     * swap the two longs.
     */
    public TimeSegment(long startTimeMs, int speedDivisor, long endTimeMs) {
        // The start must be strictly before the end, so (1000, 2, 1000) throws
        // IllegalArgumentException. speedDivisor is not checked.
        Preconditions.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public final boolean equals(Object thatObject) {
        if (this == thatObject) {
            return true;
        }
        if (thatObject == null || getClass() != thatObject.getClass()) {
            return false;
        }
        TimeSegment fixedSegment = (TimeSegment) thatObject;
        return (
            startTimeMs == fixedSegment.startTimeMs
                && endTimeMs == fixedSegment.endTimeMs
                && speedDivisor == fixedSegment.speedDivisor
        );
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, keeping the two consistent.
        return Objects.hash(startTimeMs, endTimeMs, speedDivisor);
    }

    @Override
    public final String toString() {
        String format = Util.DEVICE;
        Locale US = Locale.US;
        // Example output: "Segment: startTimeMs=0, endTimeMs=500, speedDivisor=2".
        return "Segment: startTimeMs="
            + startTimeMs
            + ", endTimeMs="
            + endTimeMs
            + ", speedDivisor="
            + speedDivisor;
    }
}
