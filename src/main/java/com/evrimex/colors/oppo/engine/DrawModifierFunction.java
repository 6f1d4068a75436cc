/*
 * A two-argument Compose lambda that captures a panel and its drawing settings, then draws that
 * panel when the runtime calls it with a Composer.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DrawModifierFunction implements Function2 {
    public DrawModifierFunction(RoundedPanelComposables panel, Modifier modifier, float cornerRadius, float borderWidth, long color, FillMode fillMode, int changed)
    {
        this.modifier = modifier;
        this.panel = panel;
        this.cornerRadius = cornerRadius;
        this.borderWidth = borderWidth;
        this.color = color;
        this.fillMode = fillMode;
    }

    @Override
    public final Object invoke(Object p5, Object p6) {
        int p3;
        Composer composer = (Composer) (p5);
        ((Integer) p6).intValue();

        // The changed flags come from a fixed 196657 rather than from the caller, so every
        // recomposition passes the same flags to draw.
        p3 = RecomposeScopeImplKt.updateChangedFlags(196657);

        this.panel.draw(this.modifier, this.cornerRadius, this.borderWidth, this.color, this.fillMode, composer, p3);
        return UnitValue.INSTANCE;
    }

    public final Modifier modifier;
    public final float cornerRadius;
    public final float borderWidth;
    public final long color;
    public final FillMode fillMode;
    public final RoundedPanelComposables panel;
}
