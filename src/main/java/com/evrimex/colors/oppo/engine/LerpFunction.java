package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;

public final class LerpFunction extends ReceiverFunction implements GestureHandler {
    public static final int DEFAULT_VALUE = 0;

    static {
        // Created once; the instance itself is not kept.
        new LerpFunction(3, androidx.compose.foundation.style.anamorphic.class, "lerp", "", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return DpBox.box(androidx.compose.foundation.style.anamorphic.anamorphicCell(((Dp) obj).getValue(), ((Dp) obj2).getValue(), ((Number) obj3).floatValue()));
    }

    public LerpFunction(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
