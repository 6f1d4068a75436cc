/*
 * Function object for DpKt.lerp. It takes a start Dp, an end Dp and a fraction, interpolates their
 * float values linearly and returns the result boxed as a Dp.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.util.MathHelpersKt;
import androidx.compose.ui.unit.DpKt;

public final class LerpFunction extends ReceiverFunction implements Function3 {
    public static final int DEFAULT_VALUE = 0;

    static {
        // Created once; the instance itself is not kept.
        new LerpFunction(3, DpKt.class, "lerp", "", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Example: 10 dp, 20 dp and 0.25 give 10 + (20 − 10) × 0.25 = 12.5 dp.
        return DpBox.box(MathHelpersKt.lerp(((Dp) obj).getValue(), ((Dp) obj2).getValue(), ((Number) obj3).floatValue()));
    }

    public LerpFunction(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
