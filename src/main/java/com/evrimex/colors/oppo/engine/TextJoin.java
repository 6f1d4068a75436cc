package com.evrimex.colors.oppo.engine;

/**
 * Shared string-building steps: join and concat put their parts together in order (a leading char
 * argument is the closing character, written last); builderOf starts a builder with three parts;
 * appendAndBuild finishes a builder with a value and a suffix.
 */
public final class TextJoin {
    private TextJoin() {
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** {@code join('\'', "prefix '", text)} is {@code "prefix '" + text + "'"}. */
    public static String join(char close, String prefix, String text) {
        return prefix + text + close;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder builderOf(String prefix, Object value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static String appendAndBuild(Object value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
