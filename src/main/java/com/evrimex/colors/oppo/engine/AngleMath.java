/*
 * Float helpers for angles and 2D vectors: a wrapping modulo, interpolation, a vector's angle in
 * [0, 2π), and unit or polar vectors packed into a long.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AngleMath {
    public static final float TWO_PI = 6.2831855f;
    public static final float PI = 3.1415927f;
    public static final long ZERO = PackedFloatPair.pack(0.0f, 0.0f);

    public static final float mod(float a, float l) {
        // Adding l once turns a negative remainder positive, e.g. mod(-1, 4) gives -1 + 4 = 3,
        // then 3 % 4 = 3.
        return (a % l + l) % l;
    }

    public static final float lerp(float f, float end, float t) {
        return (end * t) + (f * (1.0f - t));
    }

    public static final float angle(float x, float y) {
        // Shifts atan2's negative results up, e.g. (0, -1) gives -π/2 + 2π = 3π/2.
        return (((float) Math.atan2(y, x)) + TWO_PI) % TWO_PI;
    }

    public static final long unit(float x, float y) {
        float length = (float) Math.sqrt((y * y) + (x * x));
        if (length > 0.0f) {
            return PackedFloatPair.pack(x / length, y / length);
        }
        Preconditions.fail("Required distance greater than zero");
        return 0L;
    }

    public static long rotate(float radius, float angle) {
        return VectorUtils.add(VectorUtils.multiply(radius, PackedFloatPair.pack((float) Math.cos((double) angle), (float) Math.sin((double) angle))), ZERO);
    }
}
