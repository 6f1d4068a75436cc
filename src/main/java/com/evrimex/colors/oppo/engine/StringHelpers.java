/*
 * Static string helpers. Some forward to Strings or TextBuilders, and the rest compute their
 * result inline with java.lang.String index methods. The substring helpers look up the delimiter
 * once and return the whole text, or a given fallback, when it is absent. None of them checks its
 * arguments for null.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * String steps shared by many callers: toString pieces of data classes and the kotlin.text
 * helpers (substringBefore, removeSuffix, ...) with their default arguments filled in. The toString
 * pieces that Strings or TextBuilders also has pass on to them.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(String first, String second) {
        // Forwards to Strings.concat. The five-string overload below does the same for five parts.
        return Strings.concat(first, second);
    }

    public static String concat(String s1, String s2, String s3, String s4, String s5) {
        return Strings.concat(s1, s2, s3, s4, s5);
    }

    /**
     * prefix + first + middle + second + suffix, for two floats (Strings.join).
     */
    public static String concatFloats(String prefix, float first, String middle, float second, String suffix) {
        return Strings.join(prefix, first, middle, second, suffix);
    }

    /**
     * prefix + value + suffix, e.g. ("Done(uri=", uri, ")").
     */
    public static String wrap(String prefix, Object value, String suffix) {
        return Strings.concat(prefix, value, suffix);
    }

    /**
     * Appends the boolean and the closing text, and returns the built string.
     */
    public static String appendBooleanAndClose(StringBuilder sb, boolean value, String suffix) {
        return TextBuilders.finish(sb, value, suffix);
    }

    /** appendBooleanAndClose under the name CompareUiState's toString calls it by. */
    public static String appendBooleanAndBuild(StringBuilder sb, boolean value, String suffix) {
        return appendBooleanAndClose(sb, value, suffix);
    }

    /**
     * Appends the float and the closing text, and returns the built string (a data class's
     * toString ending in a float field).
     */
    public static String appendAndBuild(StringBuilder sb, float value, String suffix) {
        return TextBuilders.finish(sb, value, suffix);
    }

    /**
     * One step of a data-class hash over a string field: (hash + value.hashCode()) * multiplier.
     */
    public static int combine(int hash, int multiplier, String value) {
        // Int arithmetic wraps silently on overflow. For example, hash 1, multiplier 31 and "a"
        // (hashCode 97) give (1 + 97) * 31 = 3038.
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * The text before the first delimiter, or the whole text when there is none.
     */
    public static String substringBefore(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        // ("a.b.c", ".") gives "a", and ("abc", ".") gives "abc".
        return index == -1 ? text : text.substring(0, index);
    }

    /**
     * The text before the last delimiter, or the whole text when there is none.
     */
    public static String substringBeforeLast(String text, String delimiter) {
        int index = text.lastIndexOf(delimiter);
        // ("a.b.c", ".") gives "a.b", keeping everything up to the last delimiter.
        return index == -1 ? text : text.substring(0, index);
    }

    /**
     * The text after the last delimiter, or missing when there is none.
     */
    public static String substringAfterLast(String text, String delimiter, String missing) {
        int index = text.lastIndexOf(delimiter);
        // Skips the whole delimiter rather than one char. In "x::y::z" with "::", the last match
        // is at 4, so the text from 6 gives "z".
        return index == -1 ? missing : text.substring(index + delimiter.length());
    }

    /**
     * The text without the suffix when it ends with it, else the text unchanged.
     */
    public static String removeSuffix(String text, String suffix) {
        // ("photo.jpg", ".jpg") gives "photo", while ("photo.png", ".jpg") returns the text
        // unchanged.
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * Splits at any of the delimiters, keeping empty pieces (kotlin.text split with no limit).
     */
    public static List<String> split(CharSequence text, String[] delimiters) {
        // With ignoreCase false, delimiters must match exactly. ("a,,b", {","}) gives "a", an
        // empty piece, then "b".
        return StringsKt.split(text, delimiters, false, 0);
    }
}
