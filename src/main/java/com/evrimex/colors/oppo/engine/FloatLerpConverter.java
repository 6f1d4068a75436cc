/*
 * Adapts Dp interpolation to a three-argument function: invoke unwraps two Dp values and a Number
 * fraction, interpolates the floats with MathHelpersKt.lerp and boxes the result through DpBox.
 * For example, 0dp, 10dp and fraction 0.25 give 2.5. The static block builds one instance naming
 * DpKt.lerp and discards it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.util.MathHelpersKt;
import androidx.compose.ui.unit.DpKt;

public final class FloatLerpConverter extends ReceiverFunction implements Function3 {
    public static final int CLASS_ID;

    static {
        CLASS_ID = 0;
        new FloatLerpConverter(3, DpKt.class, "lerp", "", 1);
    }

    public FloatLerpConverter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return DpBox.box(MathHelpersKt.lerp(((Dp) obj).getValue(), ((Dp) obj2).getValue(), ((Number) obj3).floatValue()));
    }
}
