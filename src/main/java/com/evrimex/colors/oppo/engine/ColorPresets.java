/*
 * Three cubic Bézier easing curves; presetC starts slowly and speeds up, while the other two
 * decelerate.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class ColorPresets {
    public static final CubicBezierEasing presetA = new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
    public static final CubicBezierEasing presetB = new CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f);
    public static final CubicBezierEasing presetC = new CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f);
}
