/*
 * Wraps a reference to defaultInterpolate as a three-argument Kotlin function. Its invoke forwards
 * the two values and a float fraction to anamorphicBlock.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InterpolateFunctionReference extends FunctionReferenceImpl implements Function3 {
    public static final int offset;

    static {
        offset = 0;
        new InterpolateFunctionReference(3, androidx.compose.foundation.style.anamorphic.class, "defaultInterpolate", "defaultInterpolate(Ljava/lang/Object;Ljava/lang/Object;F)Ljava/lang/Object;", 1);
    }

    public InterpolateFunctionReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // com.evrimex.colors.oppo.engine.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number, or the cast throws ClassCastException; an Integer 1
        // arrives as 1.0f.
        return androidx.compose.foundation.style.anamorphic.anamorphicBlock(obj, obj2, ((Number) obj3).floatValue());
    }
}
