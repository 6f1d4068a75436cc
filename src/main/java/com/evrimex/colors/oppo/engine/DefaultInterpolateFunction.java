/*
 * Kotlin function reference that forwards a three-argument call to anamorphicBlock. The first two
 * arguments pass unchanged and the third is passed as a float.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DefaultInterpolateFunction extends FunctionReferenceImpl implements Function3 {

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The third argument must be a Number, else ClassCastException; an Integer 1 becomes 1.0f.
        return androidx.compose.foundation.style.anamorphic.anamorphicBlock(p0, p1, ((Number) p2).floatValue());
    }

    public DefaultInterpolateFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
    public static final int FLAGS;

    static {
        FLAGS = 0;
        // Builds an arity-3 reference to defaultInterpolate with its JVM signature and flags 1.
        new DefaultInterpolateFunction(3, androidx.compose.foundation.style.anamorphic.class, "defaultInterpolate", "defaultInterpolate(Ljava/lang/Object;Ljava/lang/Object;F)Ljava/lang/Object;", 1);
    }
}
