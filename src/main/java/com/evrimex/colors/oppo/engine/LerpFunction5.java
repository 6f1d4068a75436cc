/*
 * Kotlin function reference of arity 3 to StreamCloser.lerp with a float signature, so it can be
 * passed where a three-argument function is expected.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;

public final class LerpFunction5 extends ReceiverFunction implements Function3 {
    public static final int INDEX;

    static {
        INDEX = 0;
        new LerpFunction5(3, StreamCloser.class, "lerp", "lerp(FFF)F", 1);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Each argument must be a Number; it is narrowed to float, and the float result is boxed.
        return Float.valueOf(StreamCloser.lerp(((Number) p0).floatValue(), ((Number) p1).floatValue(), ((Number) p2).floatValue()));
    }

    public LerpFunction5(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
