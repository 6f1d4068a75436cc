/*
 * Static string helper that forwards to Strings.concat.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Shared string step of the toString bodies (an R8 outline): format(prefix, value, suffix) is
 * prefix + value + suffix (Strings.concat, which keeps the body).
 */
public final class YQLExpressionParser {
    private YQLExpressionParser() {
    }

    /**
     * Joins in the order prefix, value, suffix; how value is turned into text is left to
     * Strings.concat.
     */
    public static String format(String prefix, Object value, String suffix) {
        return Strings.concat(prefix, value, suffix);
    }
}
