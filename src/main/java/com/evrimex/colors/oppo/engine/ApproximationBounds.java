/*
 * Stores a lower and an upper bound of any type, either of which may be null, as an immutable pair
 * whose equals, hashCode and toString depend only on those two values.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds {

    public final Object lower;

    public final Object upper;

    public ApproximationBounds(Object lower, Object upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) obj;
        return Intrinsics.areEqual(this.lower, approximationBounds.lower) && Intrinsics.areEqual(this.upper, approximationBounds.upper);
    }

    @Override
    public final int hashCode() {
        Object lower = this.lower;
        // A null bound counts as 0, so a null lower and an upper X hash to X.hashCode(); equals
        // likewise treats two nulls as equal.
        int hashCode = (lower == null ? 0 : lower.hashCode()) * 31;
        Object upper = this.upper;
        return hashCode + (upper != null ? upper.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
