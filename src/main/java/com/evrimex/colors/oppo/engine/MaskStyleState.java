/*
 * Immutable holder of 41 values: flags, two strings, a bitmap, a tool mode, reshape options,
 * eighteen adjustment floats, rotation and angle, and two URIs. The constructor assigns each
 * parameter to the field of the same name in the same order and does no checking, so nulls and
 * out-of-range numbers are kept as given.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.net.Uri;

import renrevik.ui.image.body.reshape.engine.BodyToolMode;

public final class MaskStyleState implements CopyHelper {
    public final boolean enabled;
    public final boolean visible;
    public final boolean locked;
    public final boolean selected;
    public final String title;
    public final String subtitle;
    /**
     * Only the reference is stored, so the Bitmap stays shared with the caller and changes to its
     * pixels show through this object even though the field is final.
     */
    public final Bitmap bitmap;
    public final BodyToolMode toolMode;
    public final ReshapeOptions quantizer;
    /**
     * Eighteen float settings follow in a fixed order; none is clamped or checked, so any float,
     * including NaN, is kept.
     */
    public final float brightness;
    public final float contrast;
    public final float saturation;
    public final float hue;
    public final float sharpness;
    public final float size;
    public final float scale;
    public final float opacity;
    public final float softness;
    public final float radius;
    public final float threshold;
    public final float strength;
    public final float gamma;
    public final float tint;
    public final float exposure;
    public final float shadows;
    public final float highlights;
    public final float temperature;
    /**
     * flipped sits between the float adjustments and rotation, breaking the float run; call sites
     * must follow this exact order.
     */
    public final boolean flipped;
    public final float rotation;
    public final float angle;
    public final boolean snapToGrid;
    public final boolean processing;
    public final boolean quantized;
    public final boolean ranged;
    public final boolean rasterized;
    public final boolean sampled;
    public final boolean scaled;
    public final boolean scoped;
    public final boolean shaded;
    /**
     * Both URIs are stored as passed and may be null.
     */
    public final Uri sourceUri;
    public final Uri targetUri;

    /**
     * Takes all 41 values positionally; many neighbouring parameters share a type, in long runs of
     * float and boolean, so swapping two arguments at a call site still compiles and silently
     * stores values in the wrong fields.
     */
    public MaskStyleState(
            boolean enabled,
            boolean visible,
            boolean locked,
            boolean selected,
            String title,
            String subtitle,
            Bitmap bitmap,
            BodyToolMode toolMode,
            ReshapeOptions quantizer,
            float brightness,
            float contrast,
            float saturation,
            float hue,
            float sharpness,
            float size,
            float scale,
            float opacity,
            float softness,
            float radius,
            float threshold,
            float strength,
            float gamma,
            float tint,
            float exposure,
            float shadows,
            float highlights,
            float temperature,
            boolean flipped,
            float rotation,
            float angle,
            boolean snapToGrid,
            boolean processing,
            boolean quantized,
            boolean ranged,
            boolean rasterized,
            boolean sampled,
            boolean scaled,
            boolean scoped,
            boolean shaded,
            Uri sourceUri,
            Uri targetUri) {
        this.enabled = enabled;
        this.visible = visible;
        this.locked = locked;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.bitmap = bitmap;
        this.toolMode = toolMode;
        this.quantizer = quantizer;
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.hue = hue;
        this.sharpness = sharpness;
        this.size = size;
        this.scale = scale;
        this.opacity = opacity;
        this.softness = softness;
        this.radius = radius;
        this.threshold = threshold;
        this.strength = strength;
        this.gamma = gamma;
        this.tint = tint;
        this.exposure = exposure;
        this.shadows = shadows;
        this.highlights = highlights;
        this.temperature = temperature;
        this.flipped = flipped;
        this.rotation = rotation;
        this.angle = angle;
        this.snapToGrid = snapToGrid;
        this.processing = processing;
        this.quantized = quantized;
        this.ranged = ranged;
        this.rasterized = rasterized;
        this.sampled = sampled;
        this.scaled = scaled;
        this.scoped = scoped;
        this.shaded = shaded;
        this.sourceUri = sourceUri;
        this.targetUri = targetUri;
    }
}
