package com.evrimex.colors.oppo.engine;

import java.util.Locale;

/**
 * String building as the decompiled code calls it: concat(prefix, value) is prefix + value (a null
 * value reads "null", as Kotlin's string templates do), surround(value, before, after) is
 * before + value + after, toLowerInvariant(text) lower-cases with the root locale.
 */
public final class TextUtil {
    public static final String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static final String surround(Object value, String before, String after) {
        return before + value + after;
    }

    public static final String toLowerInvariant(String text) {
        return text.toLowerCase(Locale.ROOT);
    }

    private TextUtil() {
    }
}
