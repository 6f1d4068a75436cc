/*
 * Collects small static concatenation and hash steps in one place, so every class that forwards
 * here or extends this class gets the same output. Most overloads route to a few bodies: the int
 * concat, the Object concat, TextBuilders.finish and HashHelpers.combine. A change to one of those
 * bodies therefore changes every name that reaches it.
 */
package com.evrimex.colors.oppo.engine;

/**
 * R8 outlines of data-class toString and hashCode bodies and of the messages, one body each for the
 * string helpers (StringHelpers, FieldFormatter, TextHelper, CompilerPreference, ToStringUtils,
 * ContrastField, StringTemplates, YQLExpressionParser, TextJoiner and Messages pass their copies on
 * to these; StringBuilderUtil, StringFormatting, FilterNames, FormatHelper, StringUtil, TextUtil,
 * FloatText and ValueHelpers extend this class for them; the builder steps are TextBuilders', the
 * boolean hash step HashHelpers'). The outlined helpers take their parts in a shuffled order: the
 * text parts keep their order, and a number argument that follows the closing text is still
 * appended before it ("Done(successCount=", 1, ", failCount=", ")", 2 gives
 * "Done(successCount=1, failCount=2)"); a leading char argument is the closing character, written
 * last. The StringBuilder forms finish a builder the caller has started: value, then the closing
 * text.
 */
public class Strings {
    protected Strings() {
    }

    /** prefix + value. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** prefix + value + suffix. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** a + b + c + d + e. */
    public static String concat(String a, String b, String c, String d, String e) {
        return join(a, b, c, d, e);
    }

    /** head + first + middle + second + tail. */
    public static String concat(String head, int first, String middle, String tail, int second) {
        // The second int is written before tail even though tail is passed first: ("Size(w=", 3,
        // ", h=", ")", 4) gives "Size(w=3, h=4)".
        return head + first + middle + second + tail;
    }

    /** head + first + middle + second + tail. */
    public static String concatInts(String head, int first, String middle, String tail, int second) {
        // concatInts, the int join and pair all delegate to the body above, so they share its
        // swapped order of tail and second.
        return concat(head, first, middle, tail, second);
    }

    /** head + first + middle + second + tail. */
    public static String join(String head, int first, String middle, String tail, int second) {
        return concat(head, first, middle, tail, second);
    }

    /** a + b + c. */
    public static String join(String a, String b, String c) {
        return concat(a, b, c);
    }

    /** prefix + first + label + second + close, the parts in order. */
    public static String join(String prefix, Object first, String label, Object second, String close) {
        // Unlike the int form, this one appends its parts in argument order. A null Object is
        // written as "null".
        return prefix + first + label + second + close;
    }

    /** {@code join('\'', "prefix '", text)} is {@code "prefix '" + text + "'"}. */
    public static String join(char close, String prefix, String text) {
        // The char is appended as a character, not as its numeric code, because the left operand
        // is already a String.
        return prefix + text + close;
    }

    /** head + first + middle + second + tail. */
    public static String pair(String head, int first, String middle, String tail, int second) {
        return concat(head, first, middle, tail, second);
    }

    /** head + value + tail. */
    public static String buildString(String head, int value, char tail) {
        // The same String-first rule keeps tail a character: ("Point(", 5, ')') gives "Point(5)".
        return head + value + tail;
    }

    /** head + value + tail. */
    public static String buildString(int value, String head, String tail) {
        // The int is boxed and passed to concat(String, Object, String), so the result matches
        // head + value + tail.
        return concat(head, value, tail);
    }

    /** head + value + tail. */
    public static String format(String head, int value, char tail) {
        return buildString(head, value, tail);
    }

    /** head + value + tail. */
    public static String format(int value, String head, String tail) {
        return concat(head, value, tail);
    }

    /** head + value + tail. */
    public static String wrap(int value, String head, String tail) {
        return concat(head, value, tail);
    }

    /** builder + value + tail, as a String (TextBuilders.finish). */
    public static String complete(Object value, String tail, StringBuilder builder) {
        // finishToString, appendClose and appendAndBuild all route here, so they share whatever
        // TextBuilders.finish does with the builder.
        return TextBuilders.finish(builder, value, tail);
    }

    /** builder + value + tail, as a String. */
    public static String finishToString(String value, String tail, StringBuilder builder) {
        return complete(value, tail, builder);
    }

    /** builder + value + tail, as a String. */
    public static String appendClose(String value, String tail, StringBuilder builder) {
        return complete(value, tail, builder);
    }

    /** builder + value + tail, as a String. */
    public static String appendAndBuild(String value, String tail, StringBuilder builder) {
        return complete(value, tail, builder);
    }

    /** builder + value + close, as a String. */
    public static String appendWithSuffix(StringBuilder builder, Object value, char close) {
        // Appends to the caller's own builder. After the call it still holds the added value and
        // close: a builder holding "Size(w=", with value 3 and ')', returns "Size(w=3)" and keeps
        // that text.
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Adds the boolean's hash to the running hash, then multiplies by the factor. */
    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        // Only forwards, so any hash built through hashWithBoolean or hashBoolean equals one built
        // with HashHelpers.combine directly.
        return HashHelpers.combine(hash, multiplier, value);
    }

    /** hashWithBoolean under the name ValueHelpers' callers use. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return hashWithBoolean(hash, multiplier, value);
    }
}
