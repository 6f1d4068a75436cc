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
    public final Object invoke(Object o, Object o1, Object o2) {
        return MathHelpersKt.lerp(((Number) o).floatValue(), ((Number) o1).floatValue(), ((Number) o2).floatValue());
    }

    public LerpsReference(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
