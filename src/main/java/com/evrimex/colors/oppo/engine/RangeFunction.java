/*
 * Re-invokes the toggleRow composable with the arguments captured at construction. It takes the
 * Composer from its first argument, ignores the second, and returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import renrevik.ui.image.atmosphere.ui.components.AtmosphereComponents;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class RangeFunction implements BinaryLambda {
    public final boolean enabled;
    public final UnaryFunction action;
    public final boolean reversed;
    public final Modifier modifier;
    public final int scale;

    public RangeFunction(boolean enabled, UnaryFunction action, boolean reversed, Modifier modifier, int scale) {
        this.enabled = enabled;
        this.action = action;
        this.reversed = reversed;
        this.modifier = modifier;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored flags get their lowest bit set before updateChangedFlags, so a scale of 0
        // arrives as updateChangedFlags(1).
        AtmosphereComponents.toggleRow(RecomposeScopeImplKt.updateChangedFlags(this.scale | 1), this.modifier, composer, this.action,
                this.enabled, this.reversed);
        return UnitValue.INSTANCE;
    }
}
