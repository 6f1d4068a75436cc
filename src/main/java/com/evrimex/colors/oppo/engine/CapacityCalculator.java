/*
 * A static size-to-capacity function; capacityFor is a plain alias of mapCapacity, so callers need
 * no instance.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Initial capacity of a hash map that must hold the given number of entries without rehashing
 * (Kotlin's mapCapacity): below 3 it is n + 1, up to 2^30 it is n / 0.75 + 1, beyond that
 * Integer.MAX_VALUE. For example 4 gives 6 and 10 gives 14.
 */
public class CapacityCalculator {
    public static final int mapCapacity(int expectedSize) {
        // A negative size comes back unchanged, so -5 gives -5.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            // The int cast drops the fraction: 7 gives 10.33, so the result is 10.
            return (int) ((expectedSize / 0.75F) + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    public static final int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }
}
