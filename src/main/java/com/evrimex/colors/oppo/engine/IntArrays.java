/*
 * Static int-array helpers: a range fill and a linear membership test.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

/**
 * Kotlin's IntArray helpers as R8 outlined them: fill(element, fromIndex, toIndex, array) (the
 * arguments in the callers' order) and contains(array, element).
 */
public final class IntArrays {
    private IntArrays() {
    }

    public static void fill(int element, int fromIndex, int toIndex, int[] array) {
        // toIndex is exclusive; Arrays.fill throws when fromIndex > toIndex or when a bound lies
        // outside the array.
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    public static boolean contains(int[] array, int element) {
        // Stops at the first match; an empty array returns false.
        for (int value : array) {
            if (value == element) {
                return true;
            }
        }
        return false;
    }
}
