/*
 * Provides a fixed list of five offsets on the diagonal, from (0,0) to (1,1) in quarter steps.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public abstract class StopValues {
    public static final List STOPS;

    static {
        // Each offset packs the x and y float bits into a single long
        Offset arg0 = new Offset(Float.floatToRawIntBits(0.0f) & 0xffffffffL | (long) Float.floatToRawIntBits(0.0f) << 32);
        // One float's raw bits fill the low 32 bits and the other's the high 32 bits; both are
        // 0.25f here, so the order does not change the point.
        Offset arg1 = new Offset(Float.floatToRawIntBits(0.25f) & 0xffffffffL | (long) Float.floatToRawIntBits(0.25f) << 32);
        Offset arg2 = new Offset(Float.floatToRawIntBits(0.5f) & 0xffffffffL | (long) Float.floatToRawIntBits(0.5f) << 32);
        Offset arg3 = new Offset(Float.floatToRawIntBits(0.75f) & 0xffffffffL | (long) Float.floatToRawIntBits(0.75f) << 32);
        Offset arg4 = new Offset(Float.floatToRawIntBits(1.0f) & 0xffffffffL | (long) Float.floatToRawIntBits(1.0f) << 32);

        // Arrays.asList gives a fixed-size list backed by the array: set works, while add and
        // remove throw.
        STOPS = java.util.Arrays.asList(new Offset[]{arg0, arg1, arg2, arg3, arg4});
    }
}
