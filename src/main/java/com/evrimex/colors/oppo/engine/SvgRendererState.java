/*
 * Holds the drawing state for one SVG element: fill and stroke paints, optional paint servers,
 * flags and render settings. The copy constructor builds a child state from a parent. It creates
 * new Paint and PaintServer objects from the parent's and clones the settings, so changes made to
 * the paints or settings of the child leave the parent's own objects alone.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

public final class SvgRendererState {
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final RenderSettings renderSettings;
    public PaintServer fillServer;
    public PaintServer strokeServer;
    public boolean hasFill;
    public boolean visible;
    public boolean enabled;

    public SvgRendererState(SvgRendererState source) {
        this.visible = source.visible;
        this.enabled = source.enabled;
        this.fillPaint = new Paint(source.fillPaint);
        this.strokePaint = new Paint(source.strokePaint);
        if (source.fillServer != null) {
            this.fillServer = new PaintServer(source.fillServer);
        }
        if (source.strokeServer != null) {
            this.strokeServer = new PaintServer(source.strokeServer);
        }
        this.hasFill = source.hasFill;
        RenderSettings settings;
        try {
            // If cloning fails, the error is logged and default settings are used instead of
            // ending the copy.
            settings = (RenderSettings) source.renderSettings.clone();
        } catch (CloneNotSupportedException e) {
            Log.e("SVGAndroidRenderer", "Unexpected clone error", e);
            settings = RenderSettings.createDefault();
        }
        this.renderSettings = settings;
    }

    /**
     * hasFill, visible and enabled start false here, and both paint servers start null.
     */
    public SvgRendererState() {
        this.fillPaint = new Paint();
        this.fillPaint.setFlags(193);
        // The fill and stroke paints get the same flags, hinting off and the default typeface, and
        // differ only in style.
        this.fillPaint.setHinting(0);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setTypeface(Typeface.DEFAULT);
        this.strokePaint = new Paint();
        this.strokePaint.setFlags(193);
        this.strokePaint.setHinting(0);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setTypeface(Typeface.DEFAULT);
        this.renderSettings = RenderSettings.createDefault();
    }
}
