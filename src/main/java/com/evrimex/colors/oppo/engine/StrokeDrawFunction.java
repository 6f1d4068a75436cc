/*
 * Holds fixed arguments for IndicatorDrawer.draw and repeats that call whenever invoke supplies a
 * RenderContext, ignoring the second argument and returning UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StrokeDrawFunction implements BinaryLambda {
    /**
     * Holds the constructor's Modifier argument, which is passed first to draw.
     */
    public final Modifier label;
    public final long size;
    public final long offset;
    public final Stroke stroke;
    public final Stroke step;
    public final float state;
    public final float icon;
    public final float bounds;
    public final float y;

    public StrokeDrawFunction(Modifier modifier, long size, long offset, Stroke stroke, Stroke step, float state, float icon, float bounds, float y, int flags) {
        this.label = modifier;
        this.size = size;
        this.offset = offset;
        this.stroke = stroke;
        this.step = step;
        this.state = state;
        this.icon = icon;
        this.bounds = bounds;
        this.y = y;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The changed-flags value is always the constant 7 put through updateChangedFlags,
        // whatever this instance holds.
        IndicatorDrawer.draw(this.label, this.size, this.offset, this.stroke, this.step, this.state, this.icon, this.bounds, this.y, (RenderContext) obj, RecomposeScopeImplKt.updateChangedFlags(7));
        return UnitValue.INSTANCE;
    }
}
