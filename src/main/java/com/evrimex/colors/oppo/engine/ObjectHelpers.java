/*
 * Sends each toString step to TextBuilders. appendStrings is builderOf under a second name. A data
 * class's toString calls one of them, then appendList on the same builder.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The toString steps that data classes share, as their callers use them: builderOf and
 * appendStrings open a builder with their five parts in order ("CompareRow(label=", label,
 * ", valueA=", valueA, ", valueB="); appendList appends a value and the closing text and returns
 * the whole string.
 */
public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    public static StringBuilder builderOf(Object prefix, Object first, Object label, Object second, Object suffix) {
        return TextBuilders.builderOf(prefix, first, label, second, suffix);
    }

    public static StringBuilder appendStrings(Object prefix, Object first, Object label, Object second, Object suffix) {
        return builderOf(prefix, first, label, second, suffix);
    }

    /**
     * Returns TextBuilders.finish's result unchanged, so the closing text and the final String
     * both come from there.
     */
    public static String appendList(StringBuilder builder, Object value, String close) {
        return TextBuilders.finish(builder, value, close);
    }
}
