/*
 * Configures a graphics layer for blur. BlurModifiers.blur creates it and hands it to
 * graphicsLayer, which calls invoke with the layer scope. invoke turns the stored radii into a
 * render effect or clears it, then sets the shape and the clip flag on the same scope.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.BlurEffect;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;

public final class BlurNode implements UnaryFunction {
    public final float $x;
    public final float $y;
    public final int $edgeTreatment;
    public final Shape $shape;
    public final boolean $clip;

    public BlurNode(float x, float y, int edgeTreatment, Shape pathProvider, boolean clip) {
        this.$x = x;
        this.$y = y;
        this.$edgeTreatment = edgeTreatment;
        this.$shape = pathProvider;
        this.$clip = clip;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        // Both radii go through the scope's toPx_0680j_4 conversion first, so the positivity check
        // below applies to the converted values.
        float radiusXPx = graphicsLayerScope.toPx_0680j_4(this.$x);
        float radiusYPx = graphicsLayerScope.toPx_0680j_4(this.$y);
        // Blur only applies when both radii are positive.
        graphicsLayerScope.setRenderEffect((radiusXPx > 0.0f && radiusYPx > 0.0f) ? new BlurEffect(null, radiusXPx, radiusYPx, this.$edgeTreatment, null) : null);
        Shape pathProvider = this.$shape;
        // A null shape falls back to ShapeHolder.DEFAULT_SHAPE, so setShape gets that shape
        // instead of null. Clipping still follows $clip.
        if (pathProvider == null) {
            pathProvider = ShapeHolder.DEFAULT_SHAPE;
        }
        graphicsLayerScope.setShape(pathProvider);
        // blur sets $clip to true only when the caller passed a shape.
        graphicsLayerScope.setClip(this.$clip);
        return UnitValue.INSTANCE;
    }
}
