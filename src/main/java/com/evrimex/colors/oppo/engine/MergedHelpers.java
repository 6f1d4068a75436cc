/*
 * Builds a string from two int values and three strings by handing all five arguments, in order,
 * to ToStringBuilders.begin.
 */
package com.evrimex.colors.oppo.engine;

/**
 * R8 toString outline for a class of two ints: first + a + second + b + close.
 */
public final class MergedHelpers {
    private MergedHelpers() {
    }

    public static String formatTwoInts(String first, int a, String second, String close, int b) {
        return ToStringBuilders.begin(first, a, second, close, b).toString();
    }
}
