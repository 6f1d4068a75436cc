package com.evrimex.colors.oppo.engine;

/**
 * Steps of a data class's generated toString as R8 outlined them: each appends its parts to the
 * builder in order (value, label, value, label).
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** builder + first + firstLabel + second + secondLabel. */
    public static void appendIntPair(int first, int second, String firstLabel, String secondLabel, StringBuilder builder) {
        builder.append(first);
        builder.append(firstLabel);
        builder.append(second);
        builder.append(secondLabel);
    }

    public static void appendParts(StringBuilder builder, String first, String firstLabel, String second, String secondLabel) {
        builder.append(first);
        builder.append(firstLabel);
        builder.append(second);
        builder.append(secondLabel);
    }

    public static void appendFields(StringBuilder builder, String first, String firstLabel, String second, String secondLabel) {
        builder.append(first);
        builder.append(firstLabel);
        builder.append(second);
        builder.append(secondLabel);
    }
}
