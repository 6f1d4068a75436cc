/*
 * Holds a modifier, a start and end value and a shape, and when invoked with a content scope draws
 * them through AnamorphicImageLayouts.render, then returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AttenuationContent implements BinaryLambda {
    public final Modifier modifier;
    public final float startValue;
    public final float endValue;
    public final LayerShape shape;

    public AttenuationContent(Modifier modifier, float startValue, float endValue, LayerShape shape, int flags) {
        this.modifier = modifier;
        this.startValue = startValue;
        this.endValue = endValue;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object scopeArg, Object changedArg) {
        ContentScope scope = (ContentScope) scopeArg;
        ((Integer) changedArg).getClass();
        // The flags passed to render come from the constant 7; changedArg is only cast to Integer,
        // which throws ClassCastException if it is anything else.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        AnamorphicImageLayouts.render(modifier, startValue, endValue, shape, scope, changedFlags);
        return UnitValue.INSTANCE;
    }
}
