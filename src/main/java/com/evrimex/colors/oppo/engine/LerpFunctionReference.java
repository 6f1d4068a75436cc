/*
 * Three-argument function reference to the TextUnit lerp. Given a start and a stop FontSizeUtils
 * and a fraction, it interpolates their packed values and wraps the result in a new FontSizeUtils.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;

public final class LerpFunctionReference extends ReceiverFunction implements Function3 {

    public static final int INSTANCE;

    static {
        INSTANCE = 0;
        new LerpFunctionReference(3, androidx.compose.ui.unit.TextUnitKt.class, "lerp", "", 1);
    }

    @Override
    public final Object invoke(Object start, Object stop, Object fraction) {
        // The arguments must be FontSizeUtils, FontSizeUtils and a Number, or the casts throw
        // ClassCastException.
        long lerped = TextUnitLerp.lerp(((FontSizeUtils) start).value, ((FontSizeUtils) stop).value, ((Number) fraction).floatValue());
        return new FontSizeUtils(lerped);
    }

    public LerpFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
