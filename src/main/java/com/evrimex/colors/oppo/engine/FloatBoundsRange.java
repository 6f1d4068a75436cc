/*
 * A float range held as two public bounds, whose equality treats all empty ranges as one value.
 * isEmpty, equals and hashCode agree on that: a range is empty when lower exceeds upper or either
 * bound is NaN, and every empty range hashes to -1.
 */
package com.evrimex.colors.oppo.engine;

public final class FloatBoundsRange implements ComparableRange {
    public final float lower;
    public final float upper;

    public FloatBoundsRange(float lower, float upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public final Comparable getStart() {
        return this.upper;
    }

    public final Comparable getEndInclusive() {
        return this.lower;
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negated <= so that a NaN bound also counts as empty.
        return !(this.lower <= this.upper);
    }

    /**
     * Both arguments must be Numbers or the cast throws. An Integer 3 and a Double 3.0 compare as
     * equal after each is narrowed to float.
     */
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable1) {
        return ((Number) comparable).floatValue() <= ((Number) comparable1).floatValue();
    }

    @Override
    public final boolean equals(Object o) {
        // All empty ranges are equal to each other, whatever their bounds.
        return o instanceof FloatBoundsRange && (this.isEmpty() && ((FloatBoundsRange) o).isEmpty() || this.lower == ((FloatBoundsRange) o).lower && this.upper == ((FloatBoundsRange) o).upper);
    }

    @Override
    public final int hashCode() {
        if (this.isEmpty()) {
            // One shared hash for every empty range keeps hashCode consistent with equals.
            return -1;
        } else {
            int result = Float.hashCode(this.lower);
            int result2 = Float.hashCode(this.upper);
            return result2 + (result * 31);
        }
    }

    @Override
    public final String toString() {
        // Empty ranges still print their own bounds, so 2.0..1.0 prints as is even though it
        // equals every other empty range.
        return this.lower + ".." + this.upper;
    }
}
