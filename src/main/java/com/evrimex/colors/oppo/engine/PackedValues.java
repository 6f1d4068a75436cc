/*
 * Raw long equality offered under four static names that all reduce to a single comparison.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Equality of two packed value-class values (colors, offsets) as Java sees them: their longs.
 * The value classes' equals-impl0 compare the packed values. The comparison is written once, in
 * valuesEqual; the other names call it. Floats extends this class for these members.
 */
public class PackedValues {
    /**
     * Protected, so instances come only from subclasses or this package.
     */
    protected PackedValues() {
    }

    public static boolean valuesEqual(long first, long second) {
        // The bits are compared as stored, with no per-type decoding of the packed fields.
        return first == second;
    }

    public static boolean equal(long first, long second) {
        return valuesEqual(first, second);
    }

    public static boolean areEqual(long first, long second) {
        return valuesEqual(first, second);
    }

    public static boolean same(long first, long second) {
        return valuesEqual(first, second);
    }
}
