/*
 * Forwards an int taken from the argument to a CounterState. Codec 0 reads it from a PackedSize
 * and 1 from an Integer, while any other value calls CanvasPathHelpers.anamorphicMatrix with 1.
 * The stored source is cast to CounterState on every call.
 */
package com.evrimex.colors.oppo.engine;

public final class morphologyFilter implements UnaryFunction {
    public final IntegerValueSource attenuateCollector;
    // Selects how invoke() reads its argument.
    public final byte attenuateCodec;

    public morphologyFilter(IntegerValueSource mutableIntState, byte b) {
        this.attenuateCodec = b;
        this.attenuateCollector = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte codec = this.attenuateCodec;
        UnitValue unit = UnitValue.anamorphic;
        IntegerValueSource target = this.attenuateCollector;
        switch (codec) {
            case 0: {
                // Keeps the low 32 bits of the packed long; for example, 0x0000000A00000014 gives
                // 0x14, which is 20.
                int i = (int) (((PackedSize) obj).anamorphic & 0xFFFFFFFFL);
                ((CounterState) target).anamorphicCodec(i);
                return unit;
            }
            case 1: {
                // A null argument throws NullPointerException when it is unboxed here.
                int alpha = (Integer) obj;
                ((CounterState) target).anamorphicCodec(alpha);
                return unit;
            }
            default: {
                bilateralViewer bilateralViewer = (bilateralViewer) obj;
                CanvasPathHelpers.anamorphicMatrix((CounterState) target, 1);
                return unit;
            }
        }
    }
}
