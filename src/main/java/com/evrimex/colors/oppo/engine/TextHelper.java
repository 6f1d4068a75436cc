package com.evrimex.colors.oppo.engine;

/**
 * Shared string-building steps of the toString bodies and of the messages (R8 outlines): each
 * appends its arguments in the order given, the builder ones to the builder they take, and the
 * ones that close the text return the whole string.
 */
public final class TextHelper {
    private TextHelper() {
    }

    public static String appendTail(StringBuilder builder, Object value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String appendLast(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
