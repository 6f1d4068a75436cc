/*
 * Immutable pair of float components packed into one long, with static helpers that work on the
 * raw long. plus, minus and times operate component by component and repack the result. equals and
 * hashCode compare only the packed bits, and toString prints the pair with a px/sec suffix.
 */
package com.evrimex.colors.oppo.engine;

/* x is stored in the high 32 bits, y in the low 32 bits, both as raw float bits. */
public final class Vector2Packed {
    public static final UnusedHolder Companion = new UnusedHolder();
    public final long packed;

    public Vector2Packed(long packed) {
        this.packed = packed;
    }

    /* A set bit in mask keeps that component from packed instead of the given value. */
    public static long withComponents(int mask, float x, float y, long packed) {
        // Bit 0 of mask guards x and bit 1 guards y. For example, mask 1 with x 5, y 6 and packed
        // (2, 3) gives (2, 6).
        float f = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : x;
        float f2 = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packed & 4294967295L)) : y;
        // Masking y to 32 bits keeps the sign extension of a negative y's bits from overwriting x
        // in the high half.
        return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    public static final float getX(long block) {
        return Float.intBitsToFloat((int) (block >> 32));
    }

    public static final float getY(long block) {
        return Float.intBitsToFloat((int) (block & 4294967295L));
    }

    public static final long minus(long block, long other) {
        // Subtracts y from y and x from x separately; (5, 7) minus (2, 3) packs as (3, 4).
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (block & 4294967295L)) - Float.intBitsToFloat((int) (other & 4294967295L))) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (block >> 32)) - Float.intBitsToFloat((int) (other >> 32))) << 32);
    }

    public static final long plus(long block, long other) {
        // Adds each component separately; (1, 2) plus (3, 4) packs as (4, 6).
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (block & 4294967295L)) + Float.intBitsToFloat((int) (other & 4294967295L))) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (block >> 32)) + Float.intBitsToFloat((int) (other >> 32))) << 32);
    }

    public static final long times(float block, long other) {
        // Scales both components by the float argument; 2 times (1.5, -3) gives (3, -6).
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (other & 4294967295L)) * block) & 4294967295L) | ((long) Float.floatToRawIntBits(block * Float.intBitsToFloat((int) (other >> 32))) << 32);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }

    public static String format(long self) {
        return StringHelpers.concatFloats("(", getX(self), ", ", getY(self), ") px/sec");
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares raw bits, so 0.0 and -0.0 differ, while two NaNs with identical bits
        // are equal.
        return (other instanceof Vector2Packed) && this.packed == ((Vector2Packed) other).packed;
    }
}
