/*
 * Boxes one packed TextUnit long and reads it with statics: unitType masks out the type bits,
 * while value, like unitValue, reinterprets the low 32 bits as a float. equals and hashCode use
 * the whole long, so 16.sp and 16.em differ, and toString appends .sp or .em to the value.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A packed TextUnit (sp/em font size or letter spacing) as the engine's text code boxes it, with
 * the packing's statics: the unit type is held in bits 32..39 (0x1_0000_0000 sp, 0x2_0000_0000 em,
 * 0 unspecified) and the value's float bits in the low 32 bits.
 */
public final class FontSizeUtils {
    public final long value;
    public final long packedValue;

    public FontSizeUtils(long packedValue) {
        // value and packedValue always hold the same long.
        this.value = packedValue;
        this.packedValue = packedValue;
    }

    /** The unit type bits of a packed TextUnit. */
    public static long unitType(long packed) {
        return packed & 0xFF00000000L;
    }

    /** The value of a packed TextUnit, in its own unit. */
    public static float value(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static float unitValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    /** Whether two packed TextUnits are equal (same type and value). */
    public static boolean isSameSize(long first, long second) {
        // A raw long comparison: 0.sp and -0.sp count as different, since their float bits differ.
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof FontSizeUtils) && ((FontSizeUtils) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        long type = unitType(this.packedValue);
        if (type == 0x100000000L) {
            return value(this.packedValue) + ".sp";
        }
        if (type == 0x200000000L) {
            return value(this.packedValue) + ".em";
        }
        // Any other type bits, not just 0, print as Unspecified.
        return "Unspecified";
    }
}
