package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;

public final class ShapeLerpOperator extends ReceiverFunction implements GestureHandler {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ShapeLerpOperator(3, androidx.compose.foundation.style.anamorphic.class, "lerp", "", 1);
    }

    public ShapeLerpOperator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object apply(Object start, Object stop, Object fraction) {
        float lerped = androidx.compose.foundation.style.anamorphic.anamorphicCell(((Dp) start).getValue(),
                ((Dp) stop).getValue(), ((Number) fraction).floatValue());
        return DpBox.box(lerped);
    }
}
