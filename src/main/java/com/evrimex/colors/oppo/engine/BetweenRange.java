/*
 * Value type for a range bounded by a minimum and a maximum, with equality, hashing and text all
 * built from both bounds.
 */
package com.evrimex.colors.oppo.engine;

public final class BetweenRange extends RangeBase {
    public final Bound min;
    public final Bound max;

    public BetweenRange(Bound min, Bound max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BetweenRange)) {
            return false;
        }
        BetweenRange other = (BetweenRange) obj;
        return this.min.equals(other.min) && this.max.equals(other.max);
    }

    @Override
    public final int hashCode() {
        // Combines the two bound hashes with factor 31, so equal min and max pairs always hash
        // alike.
        return (this.min.hashCode() * 31) + this.max.hashCode();
    }

    public final String toString() {
        return "Between(min=" + this.min + ", max=" + this.max + ")";
    }
}
