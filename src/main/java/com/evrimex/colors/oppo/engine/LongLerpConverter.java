/*
 * Wraps text-unit interpolation as a three-argument function: invoke takes the value field of two
 * FontSizeUtils objects and a Number fraction, passes them to TextUnitLerp.lerp, and wraps the
 * result in a new FontSizeUtils. The static block creates one instance naming TextUnitKt.lerp and
 * keeps no reference.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;

public final class LongLerpConverter extends ReceiverFunction implements Function3 {
    public static final int CLASS_ID;

    static {
        CLASS_ID = 0;
        new LongLerpConverter(3, androidx.compose.ui.unit.TextUnitKt.class, "lerp", "", 1);
    }

    public LongLerpConverter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return new FontSizeUtils(TextUnitLerp.lerp(((FontSizeUtils) obj).value, ((FontSizeUtils) obj2).value, ((Number) obj3).floatValue()));
    }
}
