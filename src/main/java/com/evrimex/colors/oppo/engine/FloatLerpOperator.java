package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;

public final class FloatLerpOperator extends ReceiverFunction implements GestureHandler {
    public static final int INDEX;

    static {
        INDEX = 0;
        new FloatLerpOperator(3, androidx.compose.foundation.style.anamorphic.class, "lerp", "", 1);
    }

    public FloatLerpOperator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object start, Object stop, Object fraction) {
        float result = androidx.compose.foundation.style.anamorphic.anamorphicCell(
                ((Dp) start).getValue(),
                ((Dp) stop).getValue(),
                ((Number) fraction).floatValue()
        );
        return DpBox.box(result);
    }
}
