/*
 * Applies a guided filter: the output follows the edges of a guide luminance grid while taking its
 * values from an input grid. Both grids are read once per pixel through the two functions. Box
 * means of I, p, I² and I·p give per-pixel linear coefficients a and b, which are themselves
 * box-averaged. The output q = meanA·I + meanB is clamped to [0, 1] and passed to drawFunction. A
 * single temp buffer is reused as scratch by every boxFilter call.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ranges.RangesKt;

public final class GuidedFilter {

    // 线性模型: q = a * I + b，I 为引导图，a、b 由局部均值与方差求得
    public static void guidedFilter(int width, int height, LuminanceFunction luminanceFunction, LuminanceFunction luminanceFunction2, DrawFunction drawFunction) {
        int size = width * height;
        if (size <= 0) {
            return;
        }
        // The constant sits inside 1..64, so the radius is always 8, giving windows of up to 17 by
        // 17 pixels.
        int radius = RangesKt.coerceIn(8, 1, 64);
        float epsilon = 0.001f; // 防止除零

        float[] guide = new float[size];
        float[] input = new float[size];
        for (int y = 0; y < height; y++) {
            int rowOffset = y * width;
            for (int x = 0; x < width; x++) {
                int index = rowOffset + x;
                // 引导图 I
                guide[index] = ((Number) luminanceFunction.invoke(x, y)).floatValue();
                // 输入图 p
                input[index] = ((Number) luminanceFunction2.invoke(x, y)).floatValue();
            }
        }

        float[] temp = new float[size];

        float[] meanGuide = new float[size];
        float[] meanInput = new float[size];
        boxFilter(guide, meanGuide, temp, width, height, radius);
        boxFilter(input, meanInput, temp, width, height, radius);

        float[] product = new float[size];
        float[] meanGuideSquared = new float[size];
        for (int index = 0; index < size; index++) {
            float value = guide[index];
            product[index] = value * value;
        }
        // product holds I² only until this call, then is reused for I·p.
        boxFilter(product, meanGuideSquared, temp, width, height, radius);

        float[] meanGuideInput = new float[size];
        for (int index = 0; index < size; index++) {
            product[index] = guide[index] * input[index];
        }
        boxFilter(product, meanGuideInput, temp, width, height, radius);

        float[] coefficientA = new float[size];
        float[] coefficientB = new float[size];
        for (int index = 0; index < size; index++) {
            // Rounding can make E[I²] − mean² slightly negative, so it is floored at zero.
            float variance = Math.max(0.0f, meanGuideSquared[index] - (meanGuide[index] * meanGuide[index]));
            float covariance = meanGuideInput[index] - (meanGuide[index] * meanInput[index]);

            // In a flat region variance and covariance are near 0, so a ≈ 0 and b ≈ meanInput,
            // which means the output is the smoothed input; where variance is much larger than
            // epsilon, a ≈ covariance / variance and guide edges carry through.
            float a = covariance / (variance + epsilon);
            coefficientA[index] = a;
            coefficientB[index] = meanInput[index] - (a * meanGuide[index]);
        }

        float[] meanA = new float[size];
        float[] meanB = new float[size];
        boxFilter(coefficientA, meanA, temp, width, height, radius);
        boxFilter(coefficientB, meanB, temp, width, height, radius);

        for (int y = 0; y < height; y++) {
            int rowOffset = y * width;
            for (int x = 0; x < width; x++) {
                int index = rowOffset + x;
                float q = (meanA[index] * guide[index]) + meanB[index];
                drawFunction.draw(x, y, RangesKt.coerceIn(q, 0.0f, 1.0f));
            }
        }
    }

    /**
     * Computes a clipped box mean in two separable passes using prefix sums, rows into temp and
     * then columns into output, so the cost does not depend on the radius. Near borders the window
     * is cut off and divided by its real count: with radius 8 and x = 0 the window is 0..8, so the
     * divisor is 9. temp and output must each hold width·height values.
     */
    public static void boxFilter(float[] input, float[] output, float[] temp, int width, int height, int radius) {
        float[] psum = new float[width + 1];

        for (int y = 0; y < height; y++) {
            int yOffset = y * width;
            psum[0] = 0.0f;
            for (int x = 0; x < width; x++) {
                // psum[x+1] is the sum of the row up to x, so any window sum is psum[x2+1] −
                // psum[x1].
                psum[x + 1] = psum[x] + input[yOffset + x];
            }
            for (int x = 0; x < width; x++) {
                int x1 = Math.max(x - radius, 0);
                int x2 = Math.min(x + radius, width - 1);
                temp[yOffset + x] = (psum[x2 + 1] - psum[x1]) / (x2 - x1 + 1);
            }
        }

        float[] ipsum = new float[height + 1];
        for (int x = 0; x < width; x++) {
            ipsum[0] = 0.0f;
            for (int y = 0; y < height; y++) {
                ipsum[y + 1] = ipsum[y] + temp[y * width + x];
            }
            for (int y = 0; y < height; y++) {
                int y1 = Math.max(y - radius, 0);
                int y2 = Math.min(y + radius, height - 1);
                output[y * width + x] = (ipsum[y2 + 1] - ipsum[y1]) / (y2 - y1 + 1);
            }
        }
    }
}
