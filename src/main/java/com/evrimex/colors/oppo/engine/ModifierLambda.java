/*
 * Stores the arguments of one GridContentView.show call. When invoked with a Composer, it repeats
 * that call with two flag words and returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierLambda implements BinaryLambda {
    public final GridMeasureState measureState;
    public final Marker9 marker;
    public final Modifier modifier;
    public final PaddingSpec padding;
    public final Filter filter;
    public final boolean enabled;
    public final LayoutDirectionRef layoutDirection;
    public final float fraction;
    public final DensityIndexProvider indexProvider;
    public final UnaryFunction onChange;
    public final int index;
    public final int kernel;

    /**
     * Values are stored as given with no checks, so nulls reach show unchanged.
     */
    public ModifierLambda(GridMeasureState measureState, Marker9 marker, Modifier modifier,
                          PaddingSpec padding, Filter filter, boolean enabled,
                          LayoutDirectionRef layoutDirection, float fraction,
                          DensityIndexProvider provider, UnaryFunction onChange,
                          int index, int kernel) {
        this.measureState = measureState;
        this.marker = marker;
        this.modifier = modifier;
        this.padding = padding;
        this.filter = filter;
        this.enabled = enabled;
        this.layoutDirection = layoutDirection;
        this.fraction = fraction;
        this.indexProvider = provider;
        this.onChange = onChange;
        this.index = index;
        this.kernel = kernel;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The Integer second argument is unboxed but unused, and the flags come only from the
        // captured index and kernel.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();

        // Bit 0 of index is set before updateChangedFlags, so index 4 is passed in as 5. kernel is
        // passed in unchanged.
        int key1 = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
        int key2 = RecomposeScopeImplKt.updateChangedFlags(this.kernel);

        // The argument order must match show's parameters, with the Composer and both flag words
        // last.
        GridContentView.show(
                this.measureState,
                this.marker,
                this.modifier,
                this.padding,
                this.filter,
                this.enabled,
                this.layoutDirection,
                this.fraction,
                this.indexProvider,
                this.onChange,
                composer,
                key1,
                key2
        );

        return UnitValue.INSTANCE;
    }
}
