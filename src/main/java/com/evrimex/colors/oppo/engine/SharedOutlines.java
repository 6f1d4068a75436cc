/*
 * Static helpers for data-class methods: one arithmetic hash step, and two string-building steps
 * that pass straight on to TextBuilders.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Steps shared by the generated equals/hashCode/toString methods of data classes. The toString
 * steps pass on to TextBuilders (finish, appendAll), which keeps their bodies.
 */
public final class SharedOutlines {
    private SharedOutlines() {
    }

    /**
     * One step of a data-class hash: (hash + value) * multiplier, so
     * combineInt(offset, direction.hashCode() * 31, 31) is (direction.hashCode() * 31 + offset) * 31.
     */
    public static int combineInt(int value, int hash, int multiplier) {
        // Int arithmetic wraps on overflow, so large hashes stay valid ints and may turn negative.
        return (hash + value) * multiplier;
    }

    /**
     * Appends the long and the closing text, and returns the built string.
     */
    public static String appendLongAndClose(StringBuilder sb, long value, String suffix) {
        return TextBuilders.finish(sb, value, suffix);
    }

    /**
     * Appends two labelled fields: label1, value1, label2, value2.
     */
    public static void appendTwoFields(StringBuilder sb, String label1, Object value1, String label2, Object value2) {
        // The builder is changed in place and nothing is returned.
        TextBuilders.appendAll(sb, label1, value1, label2, value2);
    }
}
