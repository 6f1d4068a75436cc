/*
 * Adapts the float lerp to Kotlin's three-argument function type so that it can be passed as a
 * value; the result comes back boxed.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.ui.util.MathHelpersKt;

/**
 * Three-argument callable for Lerps.lerp. Each argument is unboxed with floatValue, so any Number
 * is accepted.
 */
public final class LerpsReference extends FunctionReferenceImpl implements Function3 {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new LerpsReference(3, MathHelpersKt.class, "lerp", "lerp(FFF)F", 1);
    }

    @Override
    public final Object invoke(Object start, Object stop, Object fraction) {
        // lerp gives start + (stop - start) * fraction, so 2, 10 and 0.25 give 4, and fractions
        // outside 0 to 1 extrapolate. A null argument throws NullPointerException.
        return MathHelpersKt.lerp(((Number) start).floatValue(), ((Number) stop).floatValue(), ((Number) fraction).floatValue());
    }

    public LerpsReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
