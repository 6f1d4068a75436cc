/*
 * Base for a range endpoint that wraps a Comparable value and orders itself against other bounds,
 * with the two InfinityBound constants at the extremes. Equality is final and defined by that
 * ordering.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;

public abstract class RangeBound implements Comparable, Serializable {
    public final Comparable value;

    public RangeBound(Comparable comparable) {
        this.value = comparable;
    }

    /**
     * At equal values a ValueBound sorts after any other bound: ValueBound(5) against a
     * non-ValueBound of 5 gives Boolean.compare(true, false) = 1.
     */
    public int compareToBound(RangeBound cls) {
        if (cls == InfinityBound.NEGATIVE_INFINITY) {
            return 1;
        }
        if (cls == InfinityBound.POSITIVE_INFINITY) {
            return -1;
        }
        int i = LongRange.state;
        int compareTo = this.value.compareTo(cls.value);
        if (compareTo != 0) {
            return compareTo;
        }
        return Boolean.compare(this instanceof ValueBound, cls instanceof ValueBound);
    }

    /**
     * Renders an open lower side, e.g. "(3"; appendUpper renders a closed upper side, e.g. "3]".
     */
    public void appendLower(StringBuilder sb) {
        sb.append('(');
        sb.append(this.value);
    }

    public void appendUpper(StringBuilder sb) {
        sb.append(this.value);
        sb.append(']');
    }

    public Comparable endpoint() {
        return this.value;
    }

    /**
     * Strict test: value 5 is below 6 but not below 5.
     */
    public boolean isBelow(Comparable comparable) {
        int i = LongRange.state;
        if (this.value.compareTo(comparable) < 0) {
            return true;
        }
        return false;
    }

    @Override
    public int compareTo(Object obj) {
        return compareToBound((RangeBound) obj);
    }

    /**
     * Values whose types cannot be compared raise ClassCastException, which is turned into false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RangeBound) {
            try {
                if (compareToBound((RangeBound) obj) == 0) {
                    return true;
                }
                return false;
            } catch (ClassCastException unused) {
            }
        }
        return false;
    }

    /**
     * The complement makes this hash differ from a finite InfinityBound's hash of the same value.
     */
    @Override
    public int hashCode() {
        return ~this.value.hashCode();
    }
}
