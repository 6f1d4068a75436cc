/*
 * Adapts a five-argument callback to four arguments by putting the stored index first. The float,
 * float, Offset and Boolean arguments are cast, so other types throw ClassCastException, and every
 * call returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function4;

public final class PixelFunction implements Function4 {

    public final int index;

    public final QuintFunction pixel;

    public PixelFunction(QuintFunction block, int i) {
        this.pixel = block;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Float) obj).floatValue();
        ((Float) obj2).floatValue();
        Offset offset = (Offset) obj3;
        ((Boolean) obj4).booleanValue();
        this.pixel.invoke(Integer.valueOf(this.index), (Float) obj, (Float) obj2, offset, (Boolean) obj4);
        return UnitValue.INSTANCE;
    }
}
