package com.evrimex.colors.oppo.engine;

public final class CornerParams {
    public static final CornerParamsCompanion Companion = new CornerParamsCompanion();
    /**
     * Mask 3 has bit 0 set, so ZERO has radius 0 and smoothing 0.
     */
    public static final CornerParams ZERO = new CornerParams(3, 0.0f);
    public final float radius;
    public final float smoothing;

    // Bit 0 of mask set means the radius argument is ignored and 0 is used
    public CornerParams(int mask, float r) {
        // Smoothing is always 0 through this constructor.
        this((mask & 1) != 0 ? 0.0f : r, 0.0f);
    }

    public CornerParams(float r, float s) {
        this.radius = r;
        this.smoothing = s;
    }
}
