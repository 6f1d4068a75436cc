package com.evrimex.colors.oppo.engine;

/**
 * R8 outlines of data-class toString and hashCode bodies. The outlined helpers take their parts in
 * a shuffled order: the text parts keep their order, and a number argument that follows the
 * closing text is still appended before it ("Done(successCount=", 1, ", failCount=", ")", 2 gives
 * "Done(successCount=1, failCount=2)"). The StringBuilder forms finish a builder the caller has
 * started: value, then the closing text.
 */
public final class Strings {
    private Strings() {
    }

    /** a + b + c. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** a + b + c + d + e. */
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** head + first + middle + second + tail. */
    public static String concat(String head, int first, String middle, String tail, int second) {
        return head + first + middle + second + tail;
    }

    /** head + first + middle + second + tail. */
    public static String concatInts(String head, int first, String middle, String tail, int second) {
        return head + first + middle + second + tail;
    }

    /** head + first + middle + second + tail. */
    public static String join(String head, int first, String middle, String tail, int second) {
        return head + first + middle + second + tail;
    }

    /** a + b + c. */
    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** head + first + middle + second + tail. */
    public static String pair(String head, int first, String middle, String tail, int second) {
        return head + first + middle + second + tail;
    }

    /** head + value + tail. */
    public static String buildString(String head, int value, char tail) {
        return head + value + tail;
    }

    /** head + value + tail. */
    public static String buildString(int value, String head, String tail) {
        return head + value + tail;
    }

    /** head + value + tail. */
    public static String format(String head, int value, char tail) {
        return head + value + tail;
    }

    /** head + value + tail. */
    public static String format(int value, String head, String tail) {
        return head + value + tail;
    }

    /** head + value + tail. */
    public static String wrap(int value, String head, String tail) {
        return head + value + tail;
    }

    /** builder + value + tail, as a String. */
    public static String complete(String value, String tail, StringBuilder builder) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /** builder + value + tail, as a String. */
    public static String finishToString(String value, String tail, StringBuilder builder) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /** builder + value + tail, as a String. */
    public static String appendClose(String value, String tail, StringBuilder builder) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /** Adds the boolean's hash to the running hash, then multiplies by the factor. */
    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
