/*
 * Shared spacing constants: origin is copied from Dimension, and the rest are fixed floats from 8
 * to 48. The Inner and Outer variants equal their base sizes.
 */
package com.evrimex.colors.oppo.engine;

public abstract class Spacing {
    public static final float origin;
    public static final float base;
    public static final float medium;
    public static final float mediumInner;
    public static final float small;
    public static final float large;
    public static final float largeInner;
    public static final float mediumOuter;
    public static final float extraLarge;
    public static final float huge;
    public static final float hugeInner;

    static {
        // getClass only null-checks Dimension.Companion before origin is copied.
        Dimension.Companion.getClass();
        origin = Dimension.origin;
        base = 40.0F;
        medium = 16.0F;
        mediumInner = 16.0F;
        small = 8.0F;
        large = 24.0F;
        largeInner = 24.0F;
        mediumOuter = 16.0F;
        extraLarge = 32.0F;
        huge = 48.0F;
        hugeInner = 48.0F;
    }
}
