/*
 * Captures ten layout arguments at construction and, when invoked as a two-argument lambda,
 * forwards them with the composer to WallpaperController.apply, returning UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class LayoutActionInvoker implements BinaryLambda {
    public final boolean enabled;
    public final UnaryFunction onChange;
    public final Modifier modifier;
    public final float scale;
    public final boolean animate;
    public final LayoutFactor factor;
    public final LayoutFilter filter;
    public final LayoutFrame frame;
    public final ValueSource grid;
    public final ScaleUnit unit;

    /**
     * The trailing int i is accepted but not stored, so it has no effect on later invocations.
     */
    public LayoutActionInvoker(boolean enabled, UnaryFunction onChange, Modifier modifier, float scale, boolean animate, LayoutFactor factor, LayoutFilter filter, LayoutFrame frame, ValueSource grid, ScaleUnit unit, int i) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.modifier = modifier;
        this.scale = scale;
        this.animate = animate;
        this.factor = factor;
        this.filter = filter;
        this.frame = frame;
        this.grid = grid;
        this.unit = unit;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer or the cast throws ClassCastException, and p1 is not read.
        Composer op = (Composer) p0;

        // Recomputed on every call from ShapeRenderer.scalar(1) and passed as the last argument to
        // apply.
        int scalar = ShapeRenderer.scalar(1);

        WallpaperController.apply(this.enabled, this.onChange, this.modifier, this.scale,
                this.animate, this.factor, this.filter, this.frame,
                this.grid, this.unit, op, scalar);

        return UnitValue.INSTANCE;
    }
}
