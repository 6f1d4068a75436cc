/*
 * Joins a prefix and a value into one string, then either returns it or hands it to a callback.
 * formatBoolean and formatField are plain aliases that forward to format and emit.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function1;

/**
 * The shared string steps of toString bodies and slider labels, as their callers use them.
 * format("SizeTransform(clip=", ")", clip) puts the value between the prefix and the suffix
 * (Strings.concat, which keeps the body); emit("对比度: ", text, labelCallback) hands the label,
 * prefix then value, to the callback.
 */
public final class FieldFormatter {
    private FieldFormatter() {
    }

    public static String format(String prefix, String suffix, boolean value) {
        return Strings.concat(prefix, value, suffix);
    }

    public static String formatBoolean(String prefix, String suffix, boolean value) {
        return format(prefix, suffix, value);
    }

    public static void emit(String label, String value, Function1<? super String, ?> callback) {
        // Joins label then value with no separator. Example: "a: " and "5" invoke the callback
        // with "a: 5". Whatever the callback returns is discarded.
        callback.invoke(label + value);
    }

    public static void formatField(String label, String value, Function1<? super String, ?> callback) {
        emit(label, value, callback);
    }
}
