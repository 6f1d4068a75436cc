/*
 * Provides static color geometry helpers: the area of a triangle given as three x,y points, and
 * x,y chromaticities derived by multiplying a 3x3 matrix by unit vectors or by an all-ones vector.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.WhitePoint;

public final class GeometryMath {
    public static float areaResidual(float[] fArr) {
        // Fewer than six entries cannot hold three points, so the area is reported as zero.
        if (fArr.length < 6) {
            return 0.0f;
        }
        float f = fArr[0];
        float f2 = fArr[1];
        float f3 = fArr[2];
        float f4 = fArr[3];
        float f5 = fArr[4];
        float f6 = fArr[5];
        // Shoelace formula over points (f,f2), (f3,f4), (f5,f6): for (0,0), (1,0), (0,1) it gives
        // 0.5, and the sign is dropped below so the winding order does not matter.
        float solve = ((((f3 * f6) + ((f2 * f5) + (f * f4))) - (f4 * f5)) - (f2 * f3) - (f * f6)) * 0.5f;
        return solve < 0.0f ? -solve : solve;
    }

    public static float[] toChromaticity(float[] fArr) {
        // Each unit vector selects one column of the matrix, giving one XYZ triple per primary.
        float[] solve = ColorSpaceKt.mul3x3Float3(fArr, new float[]{1.0f, 0.0f, 0.0f});
        float[] solve2 = ColorSpaceKt.mul3x3Float3(fArr, new float[]{0.0f, 1.0f, 0.0f});
        float[] solve3 = ColorSpaceKt.mul3x3Float3(fArr, new float[]{0.0f, 0.0f, 1.0f});
        float f = solve[0];
        float f2 = solve[1];
        float f3 = f + f2 + solve[2];
        float f4 = solve2[0];
        float f5 = solve2[1];
        float f6 = f4 + f5 + solve2[2];
        float f7 = solve3[0];
        float f8 = solve3[1];
        float f9 = f7 + f8 + solve3[2];
        // Each pair is X/(X+Y+Z) and Y/(X+Y+Z). A column summing to zero gives NaN or infinity
        // rather than an exception.
        return new float[]{f / f3, f2 / f3, f4 / f6, f5 / f6, f7 / f9, f8 / f9};
    }

    public static WhitePoint toWhitePoint(float[] fArr) {
        // The all-ones vector sums the three columns, and the white point is the chromaticity of
        // that sum.
        float[] solve = ColorSpaceKt.mul3x3Float3(fArr, new float[]{1.0f, 1.0f, 1.0f});
        float f = solve[0];
        float f2 = solve[1];
        float f3 = f + f2 + solve[2];
        return new WhitePoint(f / f3, f2 / f3);
    }
}
