/*
 * Converts HSV to an Android ARGB int and stores it in the upper 32 bits of a long, leaving the
 * low 32 bits zero.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Color;

public abstract class HsvColorPacker {
    public static final long pack(float hue, float saturation, float value) {
        return (long) Color.HSVToColor(new float[]{hue, saturation, value}) << 32;
    }
}
