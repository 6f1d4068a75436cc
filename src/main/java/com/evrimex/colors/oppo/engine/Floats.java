package com.evrimex.colors.oppo.engine;

/**
 * Equality of two packed Colors (Color's equals on its packed long value) under the names its
 * callers use: a swatch or point is drawn as selected when its color equals the current one.
 */
public final class Floats {
    private Floats() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static boolean valuesEqual(long first, long second) {
        return first == second;
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
