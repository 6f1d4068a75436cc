/*
 * A Compose content lambda that, when called with a Composer and a changed-flags argument, re-runs
 * one input composable with the stored value, callback and modifier. The kind picks which one:
 * ValueInputs.longInput for 0, ColorInputs.hexInput for 1, and ColorInputs.swatchInput for any
 * other kind. Every branch returns UnitValue.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DispatchBinary implements BinaryLambda {
    public final byte kind;
    public final long value;
    public final UnaryFunction function;
    public final Modifier modifier;

    /**
     * The flags argument is not stored; only kind, value, function and modifier are kept for
     * invoke.
     */
    public DispatchBinary(long value, UnaryFunction function, Modifier modifier, int flags, byte kind) {
        this.kind = kind;
        this.value = value;
        this.function = function;
        this.modifier = modifier;
    }

    @Override // com.evrimex.colors.oppo.engine.BinaryLambda
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed argument is only null-checked. The flags passed on are
                // recomputed by updateChangedFlags from a fixed constant: 1 in this branch and 385
                // in the other two.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ValueInputs.longInput(this.value, this.function, this.modifier, composer, changedFlags);
                return UnitValue.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(385);
                ColorInputs.hexInput(this.value, this.function, this.modifier, composer2, changedFlags2);
                return UnitValue.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(385);
                ColorInputs.swatchInput(this.value, this.function, this.modifier, composer3, changedFlags3);
                return UnitValue.INSTANCE;
        }
    }
}
