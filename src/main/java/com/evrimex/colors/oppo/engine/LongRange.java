/*
 * Represents a range as two Cut bounds and serves as a Guava Predicate for membership. The
 * constructor rejects invalid bound pairs. of builds a range from two Long endpoints, and apply
 * tests a value against both cuts.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import java.util.Objects;
import com.google.common.base.Predicate;

public final class LongRange implements Predicate, Serializable {
    public static final int SERIAL_VERSION;

    public final Cut lowerBound;
    public final Cut upperBound;

    static {
        SERIAL_VERSION = 0;
        new LongRange(BelowCut.BELOW_ALL, BelowCut.ABOVE_ALL);
    }

    public LongRange(Cut lowerBound, Cut upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        // A range is invalid when the lower cut sorts above the upper cut, the lower cut is
        // ABOVE_ALL, or the upper cut is BELOW_ALL; the failure message uses the same lower..upper
        // form as toString.
        if (lowerBound.compareTo(upperBound) > 0
                || lowerBound == BelowCut.ABOVE_ALL
                || upperBound == BelowCut.BELOW_ALL) {
            StringBuilder sb = new StringBuilder(16);
            lowerBound.describeAsLowerBound(sb);
            sb.append("..");
            upperBound.describeAsUpperBound(sb);
            Checks.fail("Invalid range: " + sb.toString());
            throw null;
        }
    }

    public static LongRange of(Long startValue, Long endValue) {
        BelowCut first = new BelowCut(startValue, (byte) 2);
        AboveCut rangeEnd = new AboveCut(endValue);

        return new LongRange(first, rangeEnd);
    }

    @Override
    public final boolean apply(Object input) {
        Comparable value = (Comparable) input;
        Objects.requireNonNull(value);

        // A value is inside when the lower cut is below it and the upper cut is not; a null input
        // throws NullPointerException from requireNonNull.
        return lowerBound.isLessThan(value) && !upperBound.isLessThan(value);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof LongRange) {
            LongRange other = (LongRange) object;
            return lowerBound.equals(other.lowerBound) && upperBound.equals(other.upperBound);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two bound hashes, the same fields equals compares.
        return 31 * lowerBound.hashCode() + upperBound.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(16);
        lowerBound.describeAsLowerBound(sb);
        sb.append("..");
        upperBound.describeAsUpperBound(sb);
        return sb.toString();
    }
}
