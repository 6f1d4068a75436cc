/*
 * Stateless string helpers added to those inherited from Strings; the private constructor means
 * they are only ever reached statically.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Locale;

/**
 * String building as the decompiled code calls it: concat(prefix, value) is prefix + value (a null
 * value reads "null", as Kotlin's string templates do), Strings', which this class extends;
 * surround(value, before, after) is before + value + after (Strings.concat); toLowerInvariant(text)
 * lower-cases with the root locale.
 */
public final class TextUtil extends Strings {
    public static final String surround(Object value, String before, String after) {
        // Only the argument order changes here: surround takes the value first, while
        // Strings.concat takes before, value, after.
        return Strings.concat(before, value, after);
    }

    public static final String toLowerInvariant(String text) {
        // Locale.ROOT keeps the result the same on every device; a Turkish default locale, for
        // example, would turn "I" into a dotless i.
        return text.toLowerCase(Locale.ROOT);
    }

    private TextUtil() {
    }
}
