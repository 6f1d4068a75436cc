/*
 * Holds effect parameters for a native cinemagraph renderer and sends them to its native context
 * on request. applyUniforms sends the full parameter set and then calls applyCameraFx, which sends
 * the frame, grid and intensity values; each of the two asks for a redraw. Both do nothing while
 * the renderer's context pointer is 0. Callers set the public fields first and then call an apply
 * method.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.Color;

import renrevik.ui.motion.editor.cinemagraph.engine.NativeCinemagraphRenderer;

public final class UniformDelegate {
    public final NativeCinemagraphRenderer renderer;
    public float strength = 0.1f;
    public int mode = 0;
    public float threshold = 0.5f;
    public float gain = 1.0f;
    public float offset = 0.5f;
    public float channel = 0.0f;
    public float scale = 1.0f;
    public float collector = 0.0f;
    public float sharpness = 1.0f;
    /**
     * Packed ARGB ints: -1 is 0xFFFFFFFF, opaque white, and -65536 is 0xFFFF0000, opaque red.
     */
    public int color1 = -1;
    public int color2 = -65536;
    public boolean estimator = false;
    public Bitmap mapper = null;
    public Bitmap kernel = null;
    public boolean enabled = true;
    public float intensity = 1.0f;
    public Bitmap lookup = null;
    public Bitmap node = null;
    public int grid = 0;
    public Bitmap modifier = null;
    public boolean frame = false;
    public Bitmap index = null;
    public Bitmap matrix = null;

    public UniformDelegate(NativeCinemagraphRenderer renderer) {
        this.renderer = renderer;
    }

    public final void applyCameraFx() {
        NativeCinemagraphRenderer nativeCinemagraphRenderer = this.renderer;
        long contextPtr = nativeCinemagraphRenderer.getContextPtr();
        // A zero pointer means there is no native context, so nothing is sent and no render is
        // requested.
        if (contextPtr != 0) {
            nativeCinemagraphRenderer.nativeSetCameraFxParams(contextPtr, this.frame, this.grid, this.intensity);
            nativeCinemagraphRenderer.requestRender();
        }
    }

    public final void applyUniforms() {
        NativeCinemagraphRenderer nativeCinemagraphRenderer = this.renderer;
        long contextPtr = nativeCinemagraphRenderer.getContextPtr();
        if (contextPtr != 0) {
            // Colors are passed to the native side as normalized RGB components.
            float r1 = Color.red(this.color1) / 255.0f;
            float g1 = Color.green(this.color1) / 255.0f;
            float b1 = Color.blue(this.color1) / 255.0f;
            float r2 = Color.red(this.color2) / 255.0f;
            float g2 = Color.green(this.color2) / 255.0f;
            float b2 = Color.blue(this.color2) / 255.0f;
            // The sky flag is set when the renderer has a sky video asset or a kernel bitmap is
            // present.
            boolean hasSkySource = nativeCinemagraphRenderer.getSkyVideoAsset() != null || this.kernel != null;
            // Booleans are sent to native code as the ints 0 or 1.
            nativeCinemagraphRenderer.nativeUpdateUniforms(contextPtr, this.strength, this.mode, this.threshold, this.gain, this.offset, this.channel, this.scale, this.collector, this.sharpness, r1, g1, b1, this.estimator ? 1 : 0, r2, g2, b2, hasSkySource ? 1 : 0, this.kernel != null ? 1 : 0, this.enabled ? 1 : 0);
            // The camera effect values are sent after the uniforms, so one call updates both;
            // requestRender then runs twice, once inside applyCameraFx and once below.
            applyCameraFx();
            nativeCinemagraphRenderer.requestRender();
        }
    }
}
