package com.evrimex.colors.oppo.engine;

/**
 * Shared toString steps: wrap and wrapInt put a value between a prefix and a suffix; concat joins
 * its parts in order (with an int first, the label comes before it); prefix opens a builder that
 * format finishes.
 */
public final class TextFormat {
    private TextFormat() {
    }

    public static String wrap(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** {@code concat(n, "label")} is {@code "label" + n}. */
    public static String concat(int value, String label) {
        return label + value;
    }

    public static String concat(Object prefix, Object first, Object label, Object second, Object suffix) {
        return "" + prefix + first + label + second + suffix;
    }

    public static StringBuilder prefix(Object prefix, Object first, Object label, Object second, Object suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix).append(first).append(label).append(second).append(suffix);
        return builder;
    }

    public static String format(StringBuilder builder, Object first, Object label, Object second, Object suffix) {
        builder.append(first).append(label).append(second).append(suffix);
        return builder.toString();
    }
}
