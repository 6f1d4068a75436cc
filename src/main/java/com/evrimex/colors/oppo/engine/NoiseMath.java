/*
 * Provides lattice-noise helpers: a hash of integer coordinates, a gradient dot product and a
 * pseudo-random value per lattice point, a floor, an absolute value, and interpolation curves
 * built on CubicMath and PolynomialMath.
 */
package com.evrimex.colors.oppo.engine;

public final class NoiseMath {
    public static int hash(int x, int y, int z) {
        // XORs the three coordinates and multiplies by an odd constant; int overflow wraps, which
        // mixes the bits.
        return (x ^ y ^ z) * 668265261;
    }

    public static float cubicLerp(float a, float b, float c, float d, float t) {
        float ab = a - b;
        float curvature = d - c - ab;
        float t2 = t * t;
        return (c - a) * t + CubicMath.cubic(ab, curvature, t2, t2 * t * curvature) + b;
    }

    public static float abs(float value) {
        return value < 0.0f ? -value : value;
    }

    /**
     * Truncation rounds toward zero, so negative inputs step down by one. For example, -1.5 gives
     * -2, and -2.0 also steps down, giving -3.
     */
    public static int fastFloor(float value) {
        int truncated = (int) value;
        return value >= 0.0f ? truncated : truncated - 1;
    }

    // Dot product of (dx, dy) with the hashed gradient for the lattice point.
    public static float gradientDot(int x, int y, int z, float dx, float dy) {
        int hash = hash(x, y, z);
        // Masking with 0xfe gives an even index from 0 to 254, and index | 1 reads the paired
        // second component, so the gradient table needs at least 256 floats.
        int index = (hash ^ hash >> 15) & 0xfe;
        float[] gradients = GradientTable.gradients;
        float gx = gradients[index];
        return dy * gradients[index | 1] + dx * gx;
    }

    // Pseudo-random value for the lattice point, scaled by 2^-31.
    public static float valueAt(int x, int y, int z) {
        int hash = hash(x, y, z);
        int squared = hash * hash;
        // The scale maps the full int range onto about [-1, 1).
        return (squared ^ squared << 19) * 4.656613e-10f;
    }

    public static float hermite(float t) {
        return PolynomialMath.polynomial(2.0f, t, 3.0f, t * t);
    }

    public static float blend(float from, float to, float t) {
        return CubicMath.cubic(to, from, t, from);
    }
}
