/*
 * Immutable integer range with value equality, where start is not negative and end is at least
 * start.
 */
package com.evrimex.colors.oppo.engine;

public final class Interval {
    public final int start;
    public final int end;

    /**
     * Fields are assigned before the checks run. Interval(2, 2), an empty range, passes;
     * Interval(3, 2) reaches the second ArgumentChecks.fail.
     */
    public Interval(int i, int i2) {
        this.start = i;
        this.end = i2;
        boolean z = false;
        if (!(i >= 0 ? true : z)) {
            ArgumentChecks.fail("negative start index");
        }
        if (i2 >= i) {
            z = true;
        }
        if (!z) {
            ArgumentChecks.fail("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        return this.start == interval.start && this.end == interval.end;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as start * 31 + end, so Interval(1, 2) hashes to 33.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return EngineHelpers.format("Interval(start=", this.start, ", end=", ")", this.end);
    }
}
