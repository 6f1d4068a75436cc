/*
 * Groups the six inputs of a render call into a value object with field-based equality, hashing
 * and a readable string. Two requests are equal when their bitmaps are equal, shape and template
 * are the same instances, and the other three fields match through ObjectUtils.areEqual.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import renrevik.ui.image.liquidglass.model.LiquidGlassParams;
import renrevik.ui.image.liquidglass.model.LiquidGlassShape;
import renrevik.ui.image.liquidglass.model.TemplateStyle;
import renrevik.ui.image.liquidglass.model.WatermarkMetadata;
import renrevik.ui.image.liquidglass.model.WatermarkPositionState;

public final class RenderRequest2 {
    public final Bitmap sourceBitmap;
    public final LiquidGlassShape shape;
    public final LiquidGlassParams params;
    public final WatermarkPositionState positionState;
    public final TemplateStyle template;
    public final WatermarkMetadata metadata;
    
    public RenderRequest2(final Bitmap sourceBitmap, final LiquidGlassShape shape, final LiquidGlassParams params, final WatermarkPositionState positionState, final TemplateStyle template, final WatermarkMetadata metadata) {
        super();
        this.sourceBitmap = sourceBitmap;
        this.shape = shape;
        this.params = params;
        this.positionState = positionState;
        this.template = template;
        this.metadata = metadata;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof RenderRequest2)) {
                return false;
            }
            final RenderRequest2 renderRequest2 = (RenderRequest2)o;
            // Shape and template are compared by reference, so two equal but distinct objects of
            // those types make the requests unequal.
            if (!this.sourceBitmap.equals(renderRequest2.sourceBitmap) || this.shape != renderRequest2.shape || !ObjectUtils.areEqual(this.params, renderRequest2.params) || !ObjectUtils.areEqual(this.positionState, renderRequest2.positionState) || this.template != renderRequest2.template || !ObjectUtils.areEqual(this.metadata, renderRequest2.metadata)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Combines the six field hashes with multiplier 31 in declaration order, wrapping on int
        // overflow; if every field hashed to 1 the result would be 29583456. Every field is
        // dereferenced, so a null field throws NullPointerException here.
        return ((((this.sourceBitmap.hashCode() * 31 + this.shape.hashCode()) * 31 + this.params.hashCode()) * 31 + this.positionState.hashCode()) * 31 + this.template.hashCode()) * 31 + this.metadata.hashCode();
    }
    
    @Override
    public String toString() {
        return "RenderRequest(sourceBitmap=" + this.sourceBitmap + ", shape=" + this.shape + ", params=" + this.params + ", positionState=" + this.positionState + ", template=" + this.template + ", metadata=" + this.metadata + ')';
    }
}
