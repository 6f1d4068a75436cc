package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

public final class ShaderDrawAction implements BinaryLambda {
    public final float startValue;
    public final float endValue;
    public final Supplier2 supplier;
    public final Modifier modifier;
    public final byte mode;

    /**
     * dummy is never read; mode is narrowed to a byte, so 300 becomes 44.
     */
    public ShaderDrawAction(float startValue, float endValue, Supplier2 supplier, Modifier modifier, int mode, int dummy) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.supplier = supplier;
        this.modifier = modifier;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        int num = ScalarUtils.changedFlags(1);
        FrameComposer.compose(this.startValue, this.endValue, this.supplier, this.modifier, this.mode, composer, num);
        return UnitValue.INSTANCE;
    }
}
