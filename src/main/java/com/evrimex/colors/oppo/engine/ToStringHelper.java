package com.evrimex.colors.oppo.engine;

/**
 * Pieces of the generated toString methods of data classes: each appends a value, a label, a
 * value and the next label.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /**
     * new StringBuilder(prefix) + first + label + second + next.
     */
    public static StringBuilder startFloatPair(String prefix, float first, String label, float second, String next) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(next);
        return sb;
    }

    /**
     * Appends first, label, second and next to the builder.
     */
    public static void appendFloatPair(StringBuilder sb, float first, String label, float second, String next) {
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(next);
    }

    /**
     * Appends first, label, second and the closing text, and returns the built string.
     */
    public static String endFloatPair(StringBuilder sb, float first, String label, float second, String suffix) {
        appendFloatPair(sb, first, label, second, suffix);
        return sb.toString();
    }

    /**
     * Same as startFloatPair (ImageSlot's x and y).
     */
    public static StringBuilder startFields(String prefix, float first, String label, float second, String next) {
        return startFloatPair(prefix, first, label, second, next);
    }

    /**
     * Same as appendFloatPair (ImageSlot's width and height).
     */
    public static void appendFields(StringBuilder sb, float first, String label, float second, String next) {
        appendFloatPair(sb, first, label, second, next);
    }

    /**
     * Same as startFloatPair (ViewBox's left and top).
     */
    public static StringBuilder begin(String prefix, float first, String label, float second, String next) {
        return startFloatPair(prefix, first, label, second, next);
    }

    /**
     * Same as endFloatPair (ViewBox's right and bottom).
     */
    public static String end(StringBuilder sb, float first, String label, float second, String suffix) {
        return endFloatPair(sb, first, label, second, suffix);
    }

    /**
     * new StringBuilder(prefix) + first + label + second + next, for two string fields.
     */
    public static StringBuilder startStringPair(String prefix, String first, String label, String second, String next) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(next);
        return sb;
    }
}
