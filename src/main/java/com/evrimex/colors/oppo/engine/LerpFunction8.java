/*
 * Callable reference to the three-argument lerp in TextUnitKt. invoke unwraps the packed values of
 * two FontSizeUtils and a float fraction, interpolates with TextUnitLerp.lerp, and wraps the
 * packed result in a new FontSizeUtils.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LerpFunction8 extends FunctionReferenceImpl implements Function3 {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new LerpFunction8(3, androidx.compose.ui.unit.TextUnitKt.class, "lerp", "", 1);
    }

    public LerpFunction8(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object v1, Object v2, Object v3) {
        return new FontSizeUtils(TextUnitLerp.lerp(((FontSizeUtils) v1).packedValue, ((FontSizeUtils) v2).packedValue, ((Number) v3).floatValue()));
    }
}
