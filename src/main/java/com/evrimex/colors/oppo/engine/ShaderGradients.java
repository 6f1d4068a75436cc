/*
 * Builds Android shader objects from packed point longs. Each method splits a long into float x
 * and y and passes them, with the color and stop arrays, to ShaderCompat. The linear and radial
 * shapes also convert the int tile mode through StateFlowFactory.toTileMode.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

// Points are packed floats: x in the high 32 bits, y in the low 32 bits.
public final class ShaderGradients {
    /**
     * The class holds no state, so this one shared instance serves every caller.
     */
    public static final ShaderGradients INSTANCE = new ShaderGradients();

    /**
     * The four floats go out in this order: x and y from packedPoints, then x and y from
     * packedRange. For example, 0x3F800000_40000000L unpacks to x = 1.0f (high word) and y = 2.0f
     * (low word).
     */
    public final LinearGradient createLinearGradient(long packedPoints, long packedRange, long[] colors, float[] stops, int tileMode) {
        // The mask keeps only the low 32 bits for y. A plain int cast gives the same bits.
        return ShaderCompat.linearGradient(Float.intBitsToFloat((int) (packedPoints >> 32)), Float.intBitsToFloat((int) (packedPoints & 4294967295L)), Float.intBitsToFloat((int) (packedRange >> 32)), Float.intBitsToFloat((int) (packedRange & 4294967295L)), colors, stops, StateFlowFactory.toTileMode(tileMode));
    }

    /**
     * The center unpacks the same way as the linear points. The radius is passed through
     * unchanged, and the arrays are handed over as given.
     */
    public final RadialGradient createRadialGradient(long center, float radius, long[] colors, float[] stops, int tileMode) {
        return ShaderCompat.radialGradient(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), radius, colors, stops, StateFlowFactory.toTileMode(tileMode));
    }

    /**
     * Unlike the other two shapes, a sweep gradient takes no radius or tile mode.
     */
    public final SweepGradient createSweepGradient(long center, long[] colors, float[] stops) {
        // The center splits like the other shapes. For example, 0x3F800000_00000000L gives x =
        // 1.0f and y = 0.0f.
        return ShaderCompat.sweepGradient(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), colors, stops);
    }
}
