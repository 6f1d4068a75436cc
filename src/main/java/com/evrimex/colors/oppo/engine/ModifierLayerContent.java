/*
 * Composable lambda that captures histogram data, an enabled flag, a callback and a Modifier, and
 * on each call hands them with the Composer to EffectLayouts.layout. The trailing int constructor
 * argument is not stored.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierLayerContent implements BinaryLambda {
    public final HistogramData data;
    public final boolean enabled;
    public final Supplier2 callback;
    public final Modifier modifier;

    public ModifierLayerContent(HistogramData data, boolean enabled, Supplier2 callback, Modifier modifier, int i) {
        this.data = data;
        this.enabled = enabled;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override // com.evrimex.colors.oppo.engine.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from the constant 393 through updateChangedFlags, not from the
        // incoming Integer, which is only null-checked.
        int scalar = RecomposeScopeImplKt.updateChangedFlags(393);
        EffectLayouts.layout(this.data, this.enabled, this.callback, this.modifier, composer, scalar);
        return UnitValue.value;
    }
}
