/*
 * Gives toString templates with two int fields a single entry point. Strings.concat does the
 * joining, writing the ints in decimal and any null text part as "null".
 */
package com.evrimex.colors.oppo.engine;

/**
 * Shared string-template pieces of data-class toString methods.
 */
public final class StringTemplates {
    private StringTemplates() {
    }

    /**
     * prefix + first + middle + second + suffix; the suffix comes before the second int in the
     * argument list. ("BannerSettled(index=", 2, ", placeholderResId=", ")", 7) gives
     * "BannerSettled(index=2, placeholderResId=7)". The body is Strings.concat's.
     */
    public static String ofTwoInts(String prefix, int first, String middle, String suffix, int second) {
        return Strings.concat(prefix, first, middle, suffix, second);
    }
}
