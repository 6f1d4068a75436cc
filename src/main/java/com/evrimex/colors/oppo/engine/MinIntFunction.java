package com.evrimex.colors.oppo.engine;

import kotlin.math.MathKt;
public final class MinIntFunction extends ReceiverFunction implements BinaryLambda {
    public static final MinIntFunction INSTANCE = new MinIntFunction(2, MathKt.class, "min", "min(II)I", 1);

    public MinIntFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are narrowed with intValue before comparing, so 3.9 and 5 give 3.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
