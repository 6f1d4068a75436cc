/*
 * Holds three float size constants, LARGE at 48, MEDIUM at 15 and SMALL at 4. They are assigned in
 * the static initializer after a tween call with a 500-unit duration and a linear cubic-Bézier
 * easing.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class StyleDefaults {

    static {
        StreamCloser.tween(500, 0, new CubicBezierEasing(0.0f, 0.0f, 1.0f, 1.0f), 2);
        LARGE = 48.0F;
        MEDIUM = 15.0F;
        SMALL = 4.0F;
    }

    public static final float LARGE;
    public static final float MEDIUM;
    public static final float SMALL;

}
