/*
 * Steps for building toString text on one StringBuilder: begin starts it with two values and their
 * labels, appendPair adds two more values, and finish adds the last pair and returns the string.
 * Calls therefore run begin, then appendPair as often as needed, then finish.
 */
package com.evrimex.colors.oppo.engine;

/**
 * R8 string-building outlines of data-class toString methods. Each label goes in front of the
 * value it names, so "A(x=", 1, ", y=", 2, ", z=" gives "A(x=1, y=2, z=".
 */
public final class ToStringBuilders {
    private ToStringBuilders() {
    }

    /** first + a + second + b + third; the caller appends the value that third names. */
    public static StringBuilder begin(String first, int a, String second, String third, int b) {
        // The int overload passes its parameters on as first, a, second, b, third, although b is
        // declared last.
        return TextBuilders.builderOf(first, a, second, b, third);
    }

    /** first + a + second + b + third. */
    public static StringBuilder begin(String first, float a, String second, float b, String third) {
        return TextBuilders.startWithFloats(first, a, second, b, third);
    }

    /** Appends a + second + b + third to sb. */
    public static void appendPair(StringBuilder sb, float a, String second, float b, String third) {
        TextBuilders.appendFloats(sb, a, second, b, third);
    }

    /** Appends a + second + b + third to sb and returns the whole text. */
    public static String finish(StringBuilder sb, float a, String second, float b, String third) {
        return TextBuilders.finishWithFloats(sb, a, second, b, third);
    }
}
