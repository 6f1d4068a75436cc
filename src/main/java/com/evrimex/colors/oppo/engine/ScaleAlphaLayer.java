/*
 * Applies a page-position effect to a graphics layer, using the offset that the PagerScrollState
 * reports for this index. Kind 0 scales and fades the layer, and any other kind only fades it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.ranges.RangesKt;

public final class ScaleAlphaLayer implements UnaryFunction {
    public final byte kind;
    public final PagerScrollState pipeline;
    public final int index;

    public ScaleAlphaLayer(final PagerScrollState pipeline, final int index, final byte kind) {
        this.kind = kind;
        this.pipeline = pipeline;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object o) {
        final GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) o;
        switch (this.kind) {
            case 0: {
                graphicsLayer.getClass();
                // The absolute offset is clamped to [0, 1], so scale falls linearly from 1.0 at
                // offset 0 to 0.9 at an offset of 1 or more. An offset of -0.5 gives 0.95.
                final float abs = Math.abs(this.pipeline.offsetFor(this.index));
                final float scale = (1.0f - RangesKt.coerceIn(abs, 0.0f, 1.0f)) * 0.100000024f + 0.9f;
                graphicsLayer.setScaleX(scale);
                graphicsLayer.setScaleY(scale);
                // Alpha uses the same clamp and falls from 1.0 to 0.6; an offset of 0.5 gives 0.8.
                final float alpha = (1.0f - RangesKt.coerceIn(abs, 0.0f, 1.0f)) * 0.39999998f + 0.6f;
                // Falls back to 0.6 when the computed alpha is not a finite number
                graphicsLayer.setAlpha(Math.abs(alpha) <= Float.MAX_VALUE ? alpha : 0.6f);
                return UnitValue.INSTANCE;
            }
            default: {
                graphicsLayer.getClass();
                // The same alpha formula as kind 0 applies, with the same 0.6 fallback, but the
                // scale is left untouched.
                final float alpha = (1.0f
                        - RangesKt.coerceIn(Math.abs(this.pipeline.offsetFor(this.index)), 0.0f, 1.0f)) * 0.39999998f + 0.6f;
                graphicsLayer.setAlpha(Math.abs(alpha) <= Float.MAX_VALUE ? alpha : 0.6f);
                return UnitValue.INSTANCE;
            }
        }
    }
}
