/*
 * Keeps two floats in one long, the first in the high 32 bits. Equality and hashing use the raw
 * bits, so +0 and -0 differ, and NaNs with the same bit pattern are equal.
 */
package com.evrimex.colors.oppo.engine;

public final class PackedFloatPair {
    public final long packed;

    public PackedFloatPair(long packed) {
        this.packed = packed;
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }

    public static String format(long packed) {
        StringBuilder builder = new StringBuilder();
        builder.append('(');
        // Example: pack(1.0f, 2.0f) gives 0x3F80000040000000, which formats as (1.0, 2.0).
        builder.append(Float.intBitsToFloat((int) (packed >> 32)));
        builder.append(", ");
        builder.append(Float.intBitsToFloat((int) (packed & 4294967295L)));
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PackedFloatPair) || this.packed != ((PackedFloatPair) obj).packed) {
            return false;
        }
        return true;
    }

    // first value in the high 32 bits, second in the low 32 bits
    public static long pack(float first, float second) {
        // The mask stops sign extension of a negative second value's bits from overwriting the
        // high half.
        return ((long) Float.floatToRawIntBits(first)) << 32 | ((long) Float.floatToRawIntBits(second)) & 4294967295L;
    }
}
