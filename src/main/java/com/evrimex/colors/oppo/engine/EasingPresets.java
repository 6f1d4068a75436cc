package com.evrimex.colors.oppo.engine;

public abstract class EasingPresets {
    public static final BezierEasing standard = new BezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final BezierEasing decelerate = new BezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
    public static final BezierEasing accelerate = new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
    public static final FrameEasing frames = new FrameEasing((byte) 24);
}
