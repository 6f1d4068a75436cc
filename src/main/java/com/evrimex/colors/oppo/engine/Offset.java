/*
 * Represents a 2D point or vector as one long holding both float coordinates. The static functions
 * ending in _impl do the arithmetic on the packed value, and the object only wraps it for equals,
 * hashCode and toString. Each arithmetic helper unpacks x and y with getX_impl and getY_impl,
 * works in float, and repacks the result with floatToRawIntBits.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.geometry.GeometryUtilsKt;

// x and y are stored as raw float bits in the high and low halves of one long
public final class Offset {
    public static final EmptyHolder51 Companion = new EmptyHolder51();
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    // A set bit in the mask keeps the current coordinate instead of the given one
    public static long copy_impl(int mask, float newX, float newY, long packed) {
        // Example: mask 1 keeps the current x and takes newY, mask 3 keeps both coordinates, and
        // mask 0 uses both new values.
        float x = (mask & 1) != 0 ? getX_impl(packed) : newX;
        float y = (mask & 2) != 0 ? getY_impl(packed) : newY;
        // y's bits are masked to 32 bits before the OR: for a negative y such as -1f, with bits
        // 0xBF800000, the int is negative and would otherwise sign-extend across the x half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Division by 0 follows float rules and gives infinite or NaN coordinates rather than
     * throwing.
     */
    public static final long div_impl(float operand, long packed) {
        float x = getX_impl(packed) / operand;
        float y = getY_impl(packed) / operand;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    /**
     * Compares raw bits, so 0f and -0f differ and NaN coordinates with identical bits compare
     * equal, unlike float ==.
     */
    public static final boolean equals_impl0(long p1, long p2) {
        return p1 == p2;
    }

    public static final float getMagnitude_impl(long packed) {
        float x = getX_impl(packed);
        float y = getY_impl(packed);
        // The sum is formed in float, and only the square root is taken in double before being
        // narrowed back.
        return (float) Math.sqrt(y * y + x * x);
    }

    public static final float getMagnitudeSquared_impl(long packed) {
        float x = getX_impl(packed);
        float y = getY_impl(packed);
        return y * y + x * x;
    }

    public static final float getX_impl(long packed) {
        // Example: for Offset(1f, 2f) the packed value is 0x3F80000040000000; the shift moves
        // 0x3F800000 into the int, which reads as 1f.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY_impl(long packed) {
        // The low 32 bits are reinterpreted directly; 0x40000000 from the example above reads as
        // 2f.
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static final long minus_impl(long packed, long other) {
        float x = getX_impl(packed) - getX_impl(other);
        float y = getY_impl(packed) - getY_impl(other);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long plus_impl(long packed, long other) {
        float x = getX_impl(other) + getX_impl(packed);
        float y = getY_impl(other) + getY_impl(packed);
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final long times_impl(float operand, long packed) {
        float x = getX_impl(packed) * operand;
        float y = getY_impl(packed) * operand;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    // Both halves holding the NaN pattern mark an unspecified offset
    public static String toString_impl(long packed) {
        // Masking out both sign bits lets the check match that pattern with either sign in each
        // half; any other value prints each coordinate to one decimal place.
        if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
            return "Offset(" + (GeometryUtilsKt.toStringAsFixed(getX_impl(packed), 1)) + ", " + (GeometryUtilsKt.toStringAsFixed(getY_impl(packed), 1)) + ")";
        }
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object other) {
        // Equality uses the packed bits, matching equals_impl0, and hashCode hashes the same long,
        // so the two stay consistent.
        if (other instanceof Offset) {
            long otherValue = ((Offset) other).packedValue;
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toString_impl(packedValue);
    }
}
