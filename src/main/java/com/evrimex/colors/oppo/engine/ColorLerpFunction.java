/*
 * Wraps a three-argument interpolation as a function object: invoke unpacks two FontSizeUtils
 * values and a numeric fraction, interpolates them with TextUnitLerp.lerp and boxes the result in
 * a new FontSizeUtils.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;

public final class ColorLerpFunction extends ReceiverFunction implements Function3 {
    public static final int VARIANT;

    static {
        VARIANT = 0;
        new ColorLerpFunction(3, androidx.compose.ui.unit.TextUnitKt.class, "lerp", "lerp-C3pnCVY(JJF)J", 1);
    }

    @Override
    public final Object invoke(Object start, Object stop, Object fraction) {
        // Throws ClassCastException if start or stop is not a FontSizeUtils or fraction is not a
        // Number; the fraction is narrowed to float.
        return new FontSizeUtils(TextUnitLerp.lerp(((FontSizeUtils) start).value, ((FontSizeUtils) stop).value, ((Number) fraction).floatValue()));
    }

    public ColorLerpFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
