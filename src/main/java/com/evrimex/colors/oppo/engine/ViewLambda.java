/*
 * Stores the ten arguments of MenuComposables.menu when constructed and, each time it is invoked
 * with a Composer, repeats that call with them and returns Unit.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ViewLambda implements Function2 {
    public final boolean flag;
    public final Action action;
    public final Modifier modifier;
    public final long key;
    public final ColorEstimate estimate;
    public final ParamSource source;
    public final BrushHolder brush;
    public final long seed;
    public final float threshold;
    public final ComposableContent frame;
    
    public ViewLambda(boolean flag, Action action, Modifier modifier, long key, ColorEstimate estimate, ParamSource source, BrushHolder brush, long seed, float threshold, ComposableContent frame, int marker) {
        this.flag = flag;
        this.action = action;
        this.modifier = modifier;
        this.key = key;
        this.estimate = estimate;
        this.source = source;
        this.brush = brush;
        this.seed = seed;
        this.threshold = threshold;
        this.frame = frame;
    }
    
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) composerValue;
        // The change flags come from the constant 49 through updateChangedFlags, not from
        // changedValue, so whatever the caller passes as the second argument has no effect here.
        int flags = RecomposeScopeImplKt.updateChangedFlags(49);
        MenuComposables.menu(this.flag, this.action, this.modifier, this.key, this.estimate, this.source, this.brush, this.seed, this.threshold, this.frame, composer, flags);
        return Unit.INSTANCE;
    }
}
