package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;

public final class LerpOperation3 extends ReceiverFunction implements GestureHandler {
    public static final int INDEX = 0;

    static {
        new LerpOperation3(3, androidx.compose.foundation.style.anamorphic.class, "lerp", "", 1);
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        float anamorphicCell = androidx.compose.foundation.style.anamorphic.anamorphicCell(((Dp) obj).getValue(), ((Dp) obj2).getValue(), ((Number) obj3).floatValue());
        return DpBox.box(anamorphicCell);
    }

    public LerpOperation3(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
