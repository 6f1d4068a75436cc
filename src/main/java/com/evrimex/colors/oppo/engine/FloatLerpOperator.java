/*
 * Three-argument function that interpolates between two Dp values by a numeric fraction and
 * returns the boxed result.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.util.MathHelpersKt;
import androidx.compose.ui.unit.DpKt;

public final class FloatLerpOperator extends ReceiverFunction implements Function3 {
    public static final int INDEX;

    static {
        INDEX = 0;
        new FloatLerpOperator(3, DpKt.class, "lerp", "", 1);
    }

    public FloatLerpOperator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object start, Object stop, Object fraction) {
        // Unwraps both Dp values and the fraction, e.g. start 0, stop 16 and fraction 0.25 give 4;
        // arguments of other types fail with ClassCastException.
        float result = MathHelpersKt.lerp(
                ((Dp) start).getValue(),
                ((Dp) stop).getValue(),
                ((Number) fraction).floatValue()
        );
        return DpBox.box(result);
    }
}
