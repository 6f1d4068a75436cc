/*
 * Stores the arguments of one FrameComposer.compose call (two floats, a Supplier2, a modifier and
 * a mode byte) and replays them with the composer supplied to invoke.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ShaderDrawAction implements BinaryLambda {
    public final float startValue;
    public final float endValue;
    public final Supplier2 supplier;
    public final Modifier modifier;
    public final byte mode;

    public ShaderDrawAction(float startValue, float endValue, Supplier2 supplier, Modifier modifier, int mode, int dummy) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.supplier = supplier;
        this.modifier = modifier;
        // Keeps only the low eight bits of mode; the last constructor argument is not stored.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed flags always come from the constant 1; the incoming argument is only
        // null-checked through getClass.
        int num = RecomposeScopeImplKt.updateChangedFlags(1);
        FrameComposer.compose(this.startValue, this.endValue, this.supplier, this.modifier, this.mode, composer, num);
        return UnitValue.INSTANCE;
    }
}
