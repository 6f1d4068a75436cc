package com.evrimex.colors.oppo.engine;

/**
 * Shared string-building steps of the toString bodies and of the messages (R8 outlines): each
 * appends its arguments in the order given, the builder ones to the builder they take, and the
 * ones that close the text return the whole string.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
