/*
 * Graphics-layer block that scales and vertically shifts the outer cinemagraph box. It derives
 * finalSize from totalSize minus the supplied width, with minSize as the lower limit. It reads
 * sizeState, offsetState and the node's angle on each invocation, so the layer follows those
 * values without a new block being built.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;

public final class WeightModulator implements bd0 {
    public final zc0 widthSupplier;
    public final int totalSize;
    public final Density density;
    public final float minSize;
    public final MotionNode node;
    public final float offset;
    public final rx3 sizeState;
    public final rx3 offsetState;

    public WeightModulator(zc0 widthSupplier, int totalSize, Density density, float minSize, MotionNode node, float offset, rx3 sizeState, rx3 offsetState) {
        this.widthSupplier = widthSupplier;
        this.totalSize = totalSize;
        this.density = density;
        this.minSize = minSize;
        this.node = node;
        this.offset = offset;
        this.sizeState = sizeState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj) {
        ln4 angleState = this.node.angle;
        GraphicsLayerScope scope = (GraphicsLayerScope) obj;
        scope.getClass();
        float w = ((Number) this.widthSupplier.invoke()).floatValue();
        boolean naN = Float.isNaN(w);
        int totalSize = this.totalSize;
        float total = totalSize;
        // A NaN width counts as the full totalSize, so remaining becomes 0.
        float remaining = total - (naN ? totalSize : w);
        float maxSize = this.density.toPx_0680j_4(300.0F);
        float noTranslation = 0.0F;
        float textSize = h70.anamorphicEstimator(remaining, 0.0F, maxSize);
        // minSize wins over a smaller bounded value; for example, minSize 400 and a bounded value
        // of 250 give 400.
        float finalSize = Math.max(this.minSize, textSize);
        nn4 size = (nn4) this.sizeState;
        int width = size.anamorphicCell();
        rx3 offsetState = this.offsetState;
        float scale = 1.0F;
        if (width != 0) {
            nn4 offsetValue = (nn4) offsetState;
            // The guards skip the division when offsetState or totalSize is zero or the angle is
            // not positive, leaving scale at 1. Example: total 1000, finalSize 400, offsetState
            // 800, sizeState 900, angle 1.5 and offset 32 give fitted = min(800, 600) = 600 and
            // scale = min(1, (600 - 32) / 600) ≈ 0.947.
            if (offsetValue.anamorphicCell() != 0 && totalSize != 0 && !(angleState.anamorphicCell() <= 0.0F)) {
                float fitted = Math.min(offsetValue.anamorphicCell(),
                        size.anamorphicCell() / angleState.anamorphicCell());
                scale = Math.min(1.0F, (Math.min(offsetValue.anamorphicCell(), total - finalSize) - this.offset) / fitted);
            }
        }
        nn4 offsetValue = (nn4) offsetState;
        // With the same numbers this gives min(800, 600) / 2 - 800 / 2 = -100, which moves the box
        // up by half of the amount by which offsetState exceeds total - finalSize.
        float translation = offsetValue.anamorphicCell() != 0 && totalSize != 0
                ? Math.min(offsetValue.anamorphicCell(), total - finalSize) / 2.0F - offsetValue.anamorphicCell() / 2.0F : noTranslation;
        scope.setScaleX(scale);
        scope.setScaleY(scale);
        scope.setTranslationY(translation);
        return cg8.anamorphic;
    }
}
