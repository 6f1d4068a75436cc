/*
 * Holds one long that packs two floats, the first in the high 32 bits and the second in the low
 * 32. Static helpers compare, unpack and describe a raw packed value without creating an instance;
 * the instance methods delegate to them or compare the same raw bits.
 */
package com.evrimex.colors.oppo.engine;

public final class TransformOrigin {
    public static final EmptyMarker58 Companion = new EmptyMarker58();

    public final long packedValue;
    public TransformOrigin(long j) {
        this.packedValue = j;
    }

    /**
     * Compares raw bits, so a half holding 0.0 and one holding -0.0 count as different.
     */
    public static final boolean anamorphic(long j1, long j2) {
        if (j1 == j2) {
            return true;
        } else {
            return false;
        }
    }

    public static final float anamorphicArray(long j) {
        // e.g. 0x3F0000003F800000L gives 0.5 here and 1.0 from anamorphicBinder.
        float v = Float.intBitsToFloat((int) (j >> 32));
        return v;
    }

    public static final float anamorphicBinder(long j) {
        float v = Float.intBitsToFloat((int) (j & 0xffffffffL));
        return v;
    }

    public static String anamorphicBlock(long j) {
        String str = "TransformOrigin(packedValue=";
        String reduce = EngineHelpers.describe(str, j, ")");
        return reduce;
    }

    /**
     * Same raw-bit comparison as anamorphic, and consistent with hashCode on the same long.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof TransformOrigin) {
            long l1 = ((TransformOrigin) obj).packedValue;
            if (this.packedValue == l1) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = Long.hashCode(this.packedValue);
        return hashCode;
    }

    public final String toString() {
        return TransformOrigin.anamorphicBlock(this.packedValue);
    }
}
