/*
 * Exposes StreamCloser.lerp as a three-argument Kotlin function reference.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LerpFunction2 extends FunctionReferenceImpl implements Function3 {
    public static final int FLAGS = 0;

    static {
        new LerpFunction2(3, StreamCloser.class, "lerp", "", 1);
    }

    public LerpFunction2(int arity, Class owner, String str, String str2, int i) {
        super(arity, owner, str, str2, i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each argument is cast to Number and converted to float, so a non-numeric argument throws
        // ClassCastException before lerp runs.
        return StreamCloser.lerp(((Number) obj).floatValue(), ((Number) obj2).floatValue(), ((Number) obj3).floatValue());
    }
}
