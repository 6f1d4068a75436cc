package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function1;

/**
 * The shared string steps of toString bodies and slider labels, as their callers use them.
 * format("SizeTransform(clip=", ")", clip) puts the value between the prefix and the suffix;
 * start opens a builder with its five parts in order; append and its twins add the last int field
 * and the closing char and return the whole string; emit("对比度: ", text, labelCallback) hands the
 * label, prefix then value, to the callback.
 */
public final class FieldFormatter {
    private FieldFormatter() {
    }

    public static String format(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    public static String formatBoolean(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    public static StringBuilder start(String prefix, String first, String label, String second, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    public static String append(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, int value, char close) {
        return append(builder, value, close);
    }

    public static String appendClosing(StringBuilder builder, int value, char close) {
        return append(builder, value, close);
    }

    public static String appendField(StringBuilder builder, int value, char close) {
        return append(builder, value, close);
    }

    public static void emit(String label, String value, Function1<? super String, ?> callback) {
        callback.invoke(label + value);
    }

    public static void formatField(String label, String value, Function1<? super String, ?> callback) {
        emit(label, value, callback);
    }
}
