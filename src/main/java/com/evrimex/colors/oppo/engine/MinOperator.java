/*
 * Provides a singleton two-argument function returning the smaller of two numbers as an int,
 * described to its base as MathKt.min(II)I.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.math.MathKt;
public final class MinOperator extends ReceiverFunction implements BinaryLambda {

    public static final MinOperator INSTANCE = new MinOperator(2, MathKt.class, "min", "min(II)I", 1);

    public MinOperator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object, Object other) {
        // Both arguments are truncated by intValue first, so 3.9 and 5 give 3.
        return Math.min(((Number) object).intValue(), ((Number) other).intValue());
    }
}
