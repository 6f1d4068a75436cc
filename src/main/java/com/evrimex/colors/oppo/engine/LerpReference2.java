/*
 * Adapts StreamCloser.lerp to a three-argument function: invoke reads each argument as a Number's
 * float value and returns the boxed result. The static block builds one instance and drops it, and
 * LERP_ID is always 0.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;

public final class LerpReference2 extends ReceiverFunction implements Function3 {
    public static final int LERP_ID;

    static {
        LERP_ID = 0;
        new LerpReference2(3, StreamCloser.class, "lerp", "lerp(FFF)F", 1);
    }

    @Override
    public final Object invoke(Object closeable, Object channel, Object cause) {
        return StreamCloser.lerp(((Number) closeable).floatValue(),
                ((Number) channel).floatValue(),
                ((Number) cause).floatValue());
    }

    public LerpReference2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
