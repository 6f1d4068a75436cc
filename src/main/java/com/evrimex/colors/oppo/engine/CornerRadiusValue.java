/*
 * Wraps two float radii packed into one long, the first in the upper 32 bits and the second in the
 * lower 32. Equality and hashing use the raw long. toString renders the pair as circular when both
 * radii compare equal and as elliptical otherwise, each to one decimal place.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class CornerRadiusValue {
    public static final CornerRadiusValueCompanion Companion = new CornerRadiusValueCompanion();
    public final long packedRadii;

    public CornerRadiusValue(long j) {
        this.packedRadii = j;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares raw bits, so halves of 0.0f and -0.0f make two values unequal even though
        // describe calls such a pair circular.
        return (other instanceof CornerRadiusValue) && this.packedRadii == ((CornerRadiusValue) other).packedRadii;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedRadii);
    }

    @Override
    public final String toString() {
        return describe(this.packedRadii);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    /**
     * A long holding 4.0f in both halves gives "CornerRadius.circular(4.0)", while 4.0f with 2.0f
     * gives "CornerRadius.elliptical(4.0, 2.0)".
     */
    public static String describe(long c) {
        float f = Float.intBitsToFloat((int) (c >> 32));
        float f2 = Float.intBitsToFloat((int) (c & 4294967295L));
        if (f == f2) {
            return EngineHelpers.concat("CornerRadius.circular(", GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (c >> 32)), 1), ")");
        }
        return EngineHelpers.concat("CornerRadius.elliptical(", GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (c >> 32)), 1), ", ", GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (c & 4294967295L)), 1), ")");
    }
}
