/*
 * Function reference that exposes AnimationSpecFactory.lerp as a three-argument Kotlin function.
 * It unboxes each argument to float and boxes the float result.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;

public final class LerpFunction4 extends FunctionReferenceImpl implements Function3 {
    public static final int ARITY = 0;

    static {
        // reference to AnimationSpecFactory.lerp(float, float, float)
        new LerpFunction4(3, AnimationSpecFactory.class, "lerp", "lerp(FFF)F", 1);
    }

    public LerpFunction4(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Casting to Number rather than Float lets Integer or Double arguments through; any
        // non-Number argument throws ClassCastException.
        float floatValue = ((Number) obj).floatValue();
        float floatValue2 = ((Number) obj2).floatValue();
        float floatValue3 = ((Number) obj3).floatValue();
        return Float.valueOf(AnimationSpecFactory.lerp(floatValue, floatValue2, floatValue3));
    }
}
