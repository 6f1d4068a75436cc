/*
 * Function3 that linearly interpolates between two Dp values: invoke unboxes the start and stop Dp
 * and a numeric fraction, calls MathHelpersKt.lerp, and boxes the float result through DpBox.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.util.MathHelpersKt;
import androidx.compose.ui.unit.DpKt;

public final class LerpOperation3 extends ReceiverFunction implements Function3 {
    public static final int INDEX = 0;

    static {
        new LerpOperation3(3, DpKt.class, "lerp", "", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Start 10, stop 20 and fraction 0.25 give 12.5; the fraction is not clamped.
        float anamorphicCell = MathHelpersKt.lerp(((Dp) obj).getValue(), ((Dp) obj2).getValue(), ((Number) obj3).floatValue());
        return DpBox.box(anamorphicCell);
    }

    public LerpOperation3(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
