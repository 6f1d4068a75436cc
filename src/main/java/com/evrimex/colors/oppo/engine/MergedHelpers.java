package com.evrimex.colors.oppo.engine;

/**
 * R8 toString outline for a class of two ints: first + a + second + b + close.
 */
public final class MergedHelpers {
    private MergedHelpers() {
    }

    public static String formatTwoInts(String first, int a, String second, String close, int b) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(a);
        sb.append(second);
        sb.append(b);
        sb.append(close);
        return sb.toString();
    }
}
