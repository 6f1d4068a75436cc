package com.evrimex.colors.oppo.engine;

public abstract class PackedFloatMath {
    public static final AccessibilityKey accessibilityKey = new AccessibilityKey("SelectionHandleInfo");

    // Subtracts 1 from the float stored in the low 32 bits, keeping the high float unchanged.
    public static final long decrementLow(long packed) {
        // The mask stops a negative low float's sign extension from overwriting the high half, so
        // (high 5.0f, low 3.0f) becomes (5.0f, 2.0f).
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) packed) - 1.0f) & 4294967295L)
                | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed >> 32)))
                << 32);
    }
}
