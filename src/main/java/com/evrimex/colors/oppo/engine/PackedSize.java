/*
 * Wraps one packed long as an object. The instance equals, hashCode and toString each delegate to
 * a static helper that takes the raw long, so code holding only the long gets the same results.
 */
package com.evrimex.colors.oppo.engine;

public final class PackedSize {
    public static final PackedSizeFactory Companion = new PackedSizeFactory();
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * False for null and for any other type, including a Long holding the same value.
     */
    public static boolean equals_impl(long arg0, Object other) {
        return (other instanceof PackedSize) && arg0 == ((PackedSize)other).packedValue;
    }

    public static final boolean equals_impl0(long arg0, long other) {
        return arg0 == other;
    }

    /** Formats the high and low 32 bits as "width x height". */
    public static String toString_impl(long v) {
        // v >> 32 is arithmetic, but the int casts keep only 32 bits. For example,
        // 0x0000000A00000014 gives "10 x 20", and a low half of 0xFFFFFFFF prints as -1.
        long v1 = v >> 32;
        long v2 = v & 0xFFFFFFFFL;
        return((int)v1) + " x " + (((int)v2));
    }

    @Override
    public final boolean equals(Object other) {
        return PackedSize.equals_impl(this.packedValue, other);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return PackedSize.toString_impl(this.packedValue);
    }

}
