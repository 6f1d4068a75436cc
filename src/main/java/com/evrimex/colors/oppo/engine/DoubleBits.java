/*
 * Bit-level helpers for doubles, plus a static SharedState slot.
 */
package com.evrimex.colors.oppo.engine;

public abstract class DoubleBits {

    public static SharedState sharedState;

    public static long getMantissa(double d) {
        EngineUtils.require("not a normal value", isNormal(d));
        int exponent = Math.getExponent(d);
        long rawBits = Double.doubleToRawLongBits(d) & 4503599627370495L;
        // Keeps the low 52 bits; exponent -1023 (zero or subnormal) shifts them left one,
        // otherwise ORs in 2^52.
        return exponent == -1023 ? rawBits << 1 : rawBits | 4503599627370496L;
    }

    public static boolean isNormal(double d) {
        // True for every finite value; false for infinity and NaN, whose exponent is 1024.
        return Math.getExponent(d) <= 1023;
    }
}
