/*
 * Static forwards to kotlin.text for trimming, blank checks, taking text before a delimiter and
 * splitting, with Kotlin's optional arguments fixed.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * kotlin.text helpers as the decompiled code calls them: trim(text) (without leading and trailing
 * white space), isBlank(text) (null counts as blank, the isNullOrBlank the Kotlin callers test),
 * substringBeforeDelimiter(text, delimiter) (the whole text when the delimiter is missing) and
 * split(text, delimiters).
 */
public final class TextOps {
    public static final CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static final boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static final String substringBeforeDelimiter(String text, String delimiter) {
        // Example: "a=b=c" with "=" gives "a", and "abc" with "=" gives "abc".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static final List<String> split(CharSequence text, String[] delimiters) {
        // Case-sensitive with limit 0, so every match splits and empty parts are kept.
        return StringsKt.split(text, delimiters, false, 0);
    }

    private TextOps() {
    }
}
