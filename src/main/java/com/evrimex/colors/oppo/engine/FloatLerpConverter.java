package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;

public final class FloatLerpConverter extends ReceiverFunction implements GestureHandler {
    public static final int CLASS_ID;

    static {
        CLASS_ID = 0;
        new FloatLerpConverter(3, androidx.compose.foundation.style.anamorphic.class, "lerp", "", 1);
    }

    public FloatLerpConverter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return DpBox.box(androidx.compose.foundation.style.anamorphic.anamorphicCell(((Dp) obj).getValue(), ((Dp) obj2).getValue(), ((Number) obj3).floatValue()));
    }
}
