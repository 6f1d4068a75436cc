/*
 * Appends two ints with a separator and a tail onto the caller's builder, passing all four parts
 * to appendAll in that order.
 */
package com.evrimex.colors.oppo.engine;

/**
 * R8 string outline: appends a + separator + b + tail to sb ("1080" "x" "1920" " (..."), through
 * TextBuilders.appendAll, which keeps the body.
 */
public final class TextAppends {
    private TextAppends() {
    }

    public static void appendPair(int a, int b, String separator, String tail, StringBuilder sb) {
        TextBuilders.appendAll(sb, a, separator, b, tail);
    }
}
