/*
 * Holds two static constants, an offset and a mask.
 */
package com.evrimex.colors.oppo.engine;

public abstract class PackedBitsConstants {
    public static final long MASK;
    public static final int OFFSET;

    static {
        OFFSET = 0;
        // Math.min(0, 1023) is 0, so the shifted term adds nothing and MASK keeps only the low 50
        // bits set.
        MASK = (long) Math.min(0, 1023) << 50 | 0x3ffffffffffffL;
    }
}
