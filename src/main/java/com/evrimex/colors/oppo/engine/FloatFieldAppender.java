package com.evrimex.colors.oppo.engine;

/**
 * Shared string-building steps of the toString bodies and of the messages (R8 outlines): each
 * appends its arguments in the order given, the builder ones to the builder they take, and the
 * ones that close the text return the whole string.
 */
public final class FloatFieldAppender {
    private FloatFieldAppender() {
    }

    public static void appendFields(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }

    public static String appendFieldsAndBuild(StringBuilder builder, Object first, String label, Object second, String close) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(close);
        return builder.toString();
    }
}
