/*
 * Holds shared easing constants: three Compose cubic Bézier curves, each given as control points
 * x1, y1, x2, y2, and one FrameEasing built from a byte argument.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.animation.core.CubicBezierEasing;

public abstract class EasingPresets {
    public static final CubicBezierEasing standard = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final CubicBezierEasing decelerate = new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
    public static final CubicBezierEasing accelerate = new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
    public static final FrameEasing frames = new FrameEasing((byte) 24);
}
