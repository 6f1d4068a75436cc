/*
 * Wraps kotlin.text searches in static methods with fixed argument lists. Each search returns a
 * zero-based index, or -1 when nothing matches, and the mask bits decide whether the caller's
 * startIndex and ignoreCase take effect at all.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * kotlin.text searches as the decompiled code calls them, some still in their default-mask form:
 * indexOf(text, char, startIndex, mask) and indexOfChar(text, char, startIndex, mask) (mask 2 starts
 * at 0, mask 4 is ignoreCase = false), indexOf(text, string, startIndex, ignoreCase, mask),
 * positionOf(text, startIndex, mask, string) (the same search with the arguments in the caller's
 * named order), beforeDelimiter(text, delimiter) (substringBefore, the whole text when the delimiter
 * is missing) and split(text, delimiters).
 */
public final class StringSearch {
    public static final int indexOf(CharSequence text, char c, int startIndex, int mask) {
        // When the 2 bit of mask is set, startIndex is replaced by 0, so (text, 'a', 5, 2)
        // searches from the first character. Case always matters.
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /**
     * Same body as the char indexOf above, so both names give identical results for the same
     * arguments.
     */
    public static final int indexOfChar(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static final int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        // ignoreCase only counts while the 4 bit is clear. For example, mask 6 searches from 0
        // case-sensitively whatever ignoreCase says.
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static final int positionOf(CharSequence text, int startIndex, int mask, String string) {
        // Always case-sensitive. Only the 2 bit of mask is read.
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static final String beforeDelimiter(String text, String delimiter) {
        // Cuts at the first occurrence, so ("a=b=c", "=") gives "a".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static final List<String> split(CharSequence text, String[] delimiters) {
        // Case-sensitive, and limit 0 keeps every piece, empty ones included: ("a,,b", [","])
        // gives [a, , b].
        return StringsKt.split(text, delimiters, false, 0);
    }

    private StringSearch() {
    }
}
