/*
 * Mutable set of paint, stroke, text and layout properties. create() fills in defaults and sets
 * every flag bit, while a plain new instance leaves fields null or zero with no flags set. clone()
 * gives a shallow copy with its own dash array.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class RenderSettings implements Cloneable {
    public CloneableBase fillBase;
    public Float fontScale;
    public CloneableBase strokeBase;
    public Float lineScale;
    public CssLength widthLength;
    public Float blurRadius;
    public CssLength[] dashArray;
    public CssLength offsetLength;
    public Float miterLimit;
    public ArgbColor colorValue;
    public ArrayList shadowList;
    public CssLength radiusLength;
    public Integer weight;
    public Boolean antiAlias;
    public ShaderRef shader;
    public String fontFamily;
    public String fontName;
    public String fontStyleName;
    public Boolean dither;
    public Boolean filterBitmap;
    public CloneableBase colorFilter;
    public Float alpha;
    public String cap;
    public String join;
    public CloneableBase maskFilter;
    public Float opacity;
    public CloneableBase pathEffect;
    public Float spacing;
    public int scalarX;
    public int scalarY;
    public int scalarZ;
    public int rowCount;
    public int columnCount;
    public int depth;
    public int channels;
    public int sampleRate;
    public int frameCount;
    public int bufferSize;
    /**
     * A bare constructor leaves this at 0; create() sets all 64 bits.
     */
    public long flags = 0;

    public static RenderSettings create() {
        RenderSettings state = new RenderSettings();
        // Every bit is set, for example flags & 1 is 1 for any bit tested.
        state.flags = 0xFFFFFFFFFFFFFFFFL;

        // Apply default values
        state.fillBase = ArgbColor.defaultColor;
        state.scalarX = 1;
        state.fontScale = 1.0f;
        state.strokeBase = null;
        state.lineScale = 1.0f;
        state.widthLength = new CssLength(1.0f);
        state.scalarY = 1;
        state.scalarZ = 1;
        state.blurRadius = 4.0f;
        state.dashArray = null;
        state.offsetLength = new CssLength(0.0f);
        state.miterLimit = 1.0f;
        state.colorValue = ArgbColor.defaultColor;
        state.shadowList = null;
        state.radiusLength = new CssLength(7, 12.0f);
        state.weight = 400;
        state.rowCount = 1;
        state.columnCount = 1;
        state.depth = 1;
        state.channels = 1;
        state.antiAlias = true;
        state.shader = null;
        state.fontFamily = null;
        state.fontName = null;
        state.fontStyleName = null;
        state.dither = true;
        state.filterBitmap = true;
        state.colorFilter = ArgbColor.defaultColor;
        state.alpha = 1.0f;
        state.cap = null;
        state.sampleRate = 1;
        state.join = null;
        state.maskFilter = null;
        state.opacity = 1.0f;
        state.pathEffect = null;
        state.spacing = 1.0f;
        state.frameCount = 1;
        state.bufferSize = 1;

        return state;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so lengths, colors, the shadow list and the other
        // references stay shared with the original.
        RenderSettings cloned = (RenderSettings) super.clone();
        if (this.dashArray != null) {
            // Only the array is copied, so changing a slot in the clone's dash array leaves the
            // original alone, while the CssLength elements are still shared.
            cloned.dashArray = this.dashArray.clone();
        }
        return cloned;
    }
}
