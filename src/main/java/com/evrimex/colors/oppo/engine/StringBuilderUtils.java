package com.evrimex.colors.oppo.engine;

/**
 * Shared string-building steps of the toString bodies and of the messages (R8 outlines): each
 * appends its arguments in the order given, the builder ones to the builder they take, and the
 * ones that close the text return the whole string.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendFloats(StringBuilder builder, Object first, String label, Object second, String close) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(close);
        return builder.toString();
    }

    public static String appendFloat(StringBuilder builder, Object value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** {@code appendAndToString("s", " per channel", builder)}: the builder, then the value, then the text. */
    public static String appendAndToString(Object value, String text, StringBuilder builder) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    public static String appendFlag(StringBuilder builder, Object value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String appendIntAndSuffix(StringBuilder builder, Object value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
