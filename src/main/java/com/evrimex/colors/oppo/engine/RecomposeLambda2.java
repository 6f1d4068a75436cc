/*
 * Captures every argument of a composable call so that, when invoked with a composer, it renders
 * the same content again through ComposableContent.render. The captured values are fixed at
 * construction. Only the composer and the recomputed flag masks differ between calls.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RecomposeLambda2 implements BinaryLambda {
    public final AlwaysEqual state;
    public final androidx.compose.ui.Modifier modifier;
    public final Density2 density;
    public final PaddingValues padding;
    public final MeasurePolicy measurePolicy;
    public final Filter filter;
    public final boolean enabled;
    public final EmptyMarker48 layoutDirection;
    public final SnapPolicy snapPolicy;
    public final UnaryFunction content;
    public final int changedBits;
    public final int defaultsBits;

    public RecomposeLambda2(AlwaysEqual state, androidx.compose.ui.Modifier modifier, Density2 density, PaddingValues padding, MeasurePolicy measurePolicy, Filter filter, boolean enabled, EmptyMarker48 layoutDirection, SnapPolicy snapPolicy, UnaryFunction content, int changedBits, int defaultsBits) {
        this.state = state;
        this.modifier = modifier;
        this.density = density;
        this.padding = padding;
        this.measurePolicy = measurePolicy;
        this.filter = filter;
        this.enabled = enabled;
        this.layoutDirection = layoutDirection;
        this.snapPolicy = snapPolicy;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultsBits = defaultsBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // Sets bit 0 of the captured changed mask, then lets the runtime's updateChangedFlags
        // convert the mask for this call; the captured field itself stays unchanged.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // The defaults mask is passed through IntMath.normalize rather than used raw.
        int defaultsBits = IntMath.normalize(this.defaultsBits);
        // Uses the composer from the invoke arguments rather than one captured at construction,
        // because each rerender supplies its own.
        ComposableContent.render(this.state, this.modifier, this.density, this.padding, this.measurePolicy, this.filter, this.enabled, this.layoutDirection, this.snapPolicy, this.content, currentComposer, changedBits, defaultsBits);
        return UnitValue.INSTANCE;
    }
}
