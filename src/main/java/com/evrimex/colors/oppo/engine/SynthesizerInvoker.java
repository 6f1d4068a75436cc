/*
 * Restart lambda for the collage composable. It stores every argument of
 * SynthesizerUtils.synthesize, and when the runtime invokes it with a composer it calls synthesize
 * again with those same values. synthesize attaches a new instance to its restart scope at the end
 * of each composition, so recomposing that scope replays the most recent call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SynthesizerInvoker implements BinaryLambda {
    /**
     * Every field is an argument of synthesize, kept as given so the call can be replayed
     * unchanged.
     */
    public final Modifier $modifier;
    public final boolean $printDebug;
    public final List $states;
    public final List $viewsWithBitmap;
    public final long $viewsWithBitmapSize;
    public final CollagePipeline $viewsWithBitmapSizeSorted;
    public final BlendingMode blending;
    public final float borderDistance;
    public final CancelMode cancelMode;
    public final float drawBorderRageLimitCoefficient;
    public final float excludeEdgeSizeCoefficient;
    public final BinaryLambda onCanvasClick;
    public final BinaryLambda onImageClick;
    public final float sizeCoefficient;

    public SynthesizerInvoker(Modifier modifier, List viewsWithBitmap, CollagePipeline viewsWithBitmapSizeSorted, long viewsWithBitmapSize, float drawBorderRageLimitCoefficient, float sizeCoefficient, float excludeEdgeSizeCoefficient, List states, float borderDistance, BinaryLambda onCanvasClick, BinaryLambda onImageClick, BlendingMode blending, CancelMode cancelMode, boolean printDebug, int flags) {
        this.$modifier = modifier;
        this.$viewsWithBitmap = viewsWithBitmap;
        this.$viewsWithBitmapSizeSorted = viewsWithBitmapSizeSorted;
        this.$viewsWithBitmapSize = viewsWithBitmapSize;
        this.drawBorderRageLimitCoefficient = drawBorderRageLimitCoefficient;
        this.sizeCoefficient = sizeCoefficient;
        this.excludeEdgeSizeCoefficient = excludeEdgeSizeCoefficient;
        this.$states = states;
        this.borderDistance = borderDistance;
        this.onCanvasClick = onCanvasClick;
        this.onImageClick = onImageClick;
        this.blending = blending;
        this.cancelMode = cancelMode;
        this.$printDebug = printDebug;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The first argument is the composer, passed on as operator; the second is only cast and
        // null-checked.
        CompositionOperator operator = (CompositionOperator) obj;
        ((Integer) changed).getClass();
        // The replay passes the changed bits from updateChangedFlags(7) to synthesize rather than
        // any stored value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        SynthesizerUtils.synthesize(this.$modifier, this.$viewsWithBitmap, this.$viewsWithBitmapSizeSorted,
                this.$viewsWithBitmapSize, this.drawBorderRageLimitCoefficient, this.sizeCoefficient,
                this.excludeEdgeSizeCoefficient, this.$states, this.borderDistance, this.onCanvasClick,
                this.onImageClick, this.blending, this.cancelMode, this.$printDebug, operator, flags);
        return UnitValue.INSTANCE;
    }
}
