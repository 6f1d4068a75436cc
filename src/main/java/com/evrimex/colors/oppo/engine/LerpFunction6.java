/*
 * Wraps StreamCloser.lerp as a three-argument function object. invoke converts each Number
 * argument to float, so Integer or Double inputs work, while non-Number inputs throw
 * ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;

public final class LerpFunction6 extends ReceiverFunction implements Function3 {
    public static final int INDEX = 0;

    static {
        new LerpFunction6(3, StreamCloser.class, "lerp", "", 1);
    }

    public LerpFunction6(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object start, Object stop, Object fraction) {
        return StreamCloser.lerp(((Number) start).floatValue(), ((Number) stop).floatValue(), ((Number) fraction).floatValue());
    }
}
