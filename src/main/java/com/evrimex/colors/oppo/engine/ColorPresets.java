package com.evrimex.colors.oppo.engine;

/**
 * The three presets are created once at class load and shared by every caller.
 */
public abstract class ColorPresets {
    public static final standardizeBuffer presetA = new standardizeBuffer(0.2f, 0.0f, 0.0f, 1.0f);
    public static final standardizeBuffer presetB = new standardizeBuffer(0.05f, 0.7f, 0.1f, 1.0f);
    public static final standardizeBuffer presetC = new standardizeBuffer(0.3f, 0.0f, 0.8f, 0.15f);
}
