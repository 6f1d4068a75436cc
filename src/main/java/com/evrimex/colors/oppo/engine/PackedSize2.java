/*
 * Size value holding width and height as two float bit patterns in one long, with width in the
 * high 32 bits and height in the low 32. Static helpers work on the raw long, and the instance
 * methods pass their packedValue to them.
 */
package com.evrimex.colors.oppo.engine;

public final class PackedSize2 {
    public static final SizeCompanion Companion = new SizeCompanion();
    public final long packedValue;

    public PackedSize2(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean equalsImpl(long packed, Object obj) {
        if (!(obj instanceof PackedSize2)) {
            return false;
        }
        if (packed != ((PackedSize2) obj).packedValue) {
            return false;
        }
        return true;
    }

    /**
     * Compares raw bits, so sizes that differ only in 0.0f and -0.0f are unequal, while identical
     * NaN patterns are equal.
     */
    public static final boolean equalsImpl0(long packed, long other) {
        if (packed != other) {
            return false;
        }
        return true;
    }

    public static final float getHeight(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static final float minDimension(long packed) {
        // Masking off each sign bit compares absolute values, so width -3 and height 2 give 2.
        return Math.min(Float.intBitsToFloat((int) ((packed >> 32) & 2147483647L)), Float.intBitsToFloat((int) (packed & 2147483647L)));
    }

    /**
     * For example, 0x3F80000040000000L decodes to width 1.0 and height 2.0.
     */
    public static final float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    // 9205357640488583168L is the packed value of an unspecified size
    public static final boolean isEmpty(long packed) {
        // Non-short-circuit | decodes both dimensions even for the unspecified value, and that
        // value counts as empty.
        return packed == 9205357640488583168L | getWidth(packed) <= 0.0f | getHeight(packed) <= 0.0f;
    }

    public static String toStringImpl(long packed) {
        if (packed != 9205357640488583168L) {
            return EngineHelpers.concat("Size(", EngineUtils.formatDecimal(getWidth(packed)), ", ", EngineUtils.formatDecimal(getHeight(packed)), ")");
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedValue);
    }
}
