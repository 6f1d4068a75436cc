/*
 * Helpers for gradients: a list of interpolated colors between two packed colors, and conversion
 * of a packed color to an #RRGGBB string.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.text.Regex;

public abstract class GradientColorUtils {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        new Regex("[a-fA-F0-9]");
    }

    public static final ArrayList createGradientColors(float darknessLevel, int count, long darkerColor, long brightColor) {
        ArrayList arrayList = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            // The step divisor is count - 1 plus (1 - darknessLevel) * 10: with count 5 and
            // darknessLevel 1 the fractions run 0 to 1, while darknessLevel 0 makes the divisor
            // 14, so the last fraction is only 4/14.
            arrayList.add(new PackedColor(GradientScreenKt.lerpColor(darkerColor, brightColor, i / ((count + ((1.0f - darknessLevel) * 10.0f)) - 1.0f))));
        }
        return arrayList;
    }

    public static final String toHexString(long color) {
        // Each channel is scaled from 0..1 to 0..255, rounded and printed as two uppercase hex
        // digits, with alpha left out; red 1, green 0.2, blue 0 gives #FF3300.
        return String.format("#%02X%02X%02X", Arrays.copyOf(new Object[]{Integer.valueOf(ThrowableFormatter.roundToNearestInt(PackedColor.red(color) * 255.0f)), Integer.valueOf(ThrowableFormatter.roundToNearestInt(PackedColor.green(color) * 255.0f)), Integer.valueOf(ThrowableFormatter.roundToNearestInt(PackedColor.blue(color) * 255.0f))}, 3));
    }
}
