/*
 * Three names for one conversion from an int to an sp TextUnit, each returned as the packed long
 * that Java sees.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Text sizes in sp for the Java callers: each use passes an int and puts the packed TextUnit into
 * a text call's fontSize (or letter spacing) slot. Java sees a TextUnit as its packed long.
 */
public final class SizeFactory {
    private SizeFactory() {
    }

    public static long sp(int value) {
        // The int becomes the sp amount, so 14 gives 14.sp.
        return TextUnitKt.getSp(value);
    }

    public static long sizeFor(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long create(int value) {
        return TextUnitKt.getSp(value);
    }
}
