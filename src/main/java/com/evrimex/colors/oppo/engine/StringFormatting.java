package com.evrimex.colors.oppo.engine;

/**
 * The shared tail of the toString bodies: appends the last field and the closing text to the builder
 * that holds the rest, and returns the whole string.
 */
public final class StringFormatting {
    private StringFormatting() {
    }

    public static String appendAndClose(StringBuilder builder, int value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String appendWithSuffix(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
