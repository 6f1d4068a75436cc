/*
 * Eight-float vector that is filled by element-wise interpolation between two vectors, or has one
 * adjacent pair rewritten through a RangeEncoder.
 */
package com.evrimex.colors.oppo.engine;

public final class FloatVector8 extends VectorBase {

    public FloatVector8() {
        super(new float[8]);
    }

    /**
     * Both inputs need at least 8 values; a null input throws before any element is written.
     */
    public final void lerp(VectorBase start, VectorBase stop, float fraction) {
        start.getClass();
        stop.getClass();
        int i = 0;
        while (i < 8) {
            float startValue = start.values[i];
            float stopValue = stop.values[i];
            float value = FGFiter.lerp(startValue, stopValue, fraction);
            values[i] = value;
            i = i + 1;
        }
    }

    /**
     * encodePair returns the new first float's bits in the high 32 bits and the second's in the
     * low 32 bits. index must be at most 6, or index + 1 runs past the array.
     */
    public final void filter(RangeEncoder encoder, int index) {
        float s0 = values[index];
        int i2 = index + 1;
        float s1 = values[i2];
        long mapped = encoder.encodePair(s0, s1);
        values[index] = Float.intBitsToFloat((int)(mapped >> 32));
        values[i2] = Float.intBitsToFloat((int)(mapped & 0xffffffffL));
    }

}
