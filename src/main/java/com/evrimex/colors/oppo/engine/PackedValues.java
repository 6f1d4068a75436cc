package com.evrimex.colors.oppo.engine;

/**
 * Equality of two packed value-class values (colors, offsets) as Java sees them: their longs.
 * The value classes' equals-impl0 compare the packed values.
 */
public final class PackedValues {
    private PackedValues() {
    }

    public static boolean valuesEqual(long first, long second) {
        return first == second;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
