/*
 * Function2 used as a composable callback. It captures a provider, modifier, amount, duration and
 * kind, and each invoke renders them through provider.render with the Composer it is given.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda2 implements Function2 {
    public final DrawModifierProvider provider;
    public final Modifier modifier;
    public final float amount;
    public final long duration;
    public final byte kind;

    public ModifierLambda2(DrawModifierProvider provider, Modifier modifier, float amount, long duration, int flags, int kind) {
        this.provider = provider;
        this.modifier = modifier;
        this.amount = amount;
        this.duration = duration;
        // The kind is narrowed to a byte, so values outside -128 to 127 wrap around.
        this.kind = (byte)kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer)first;
        ((Integer)second).getClass();

        // The changed mask is the fixed 3073 passed through updateChangedFlags rather than
        // anything taken from the second argument; the return value is always UnitValue.INSTANCE.
        this.provider.render(this.modifier, this.amount, this.duration, composer, RecomposeScopeImplKt.updateChangedFlags(3073), this.kind);
        return UnitValue.INSTANCE;
    }
}
