package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.vector.VectorKt;

/**
 * The default path attributes of androidx.compose.ui.graphics.vector (VectorKt's DefaultFillType,
 * DefaultStrokeLineCap, DefaultStrokeLineJoin), read by the icon builders before each path the way
 * the path DSL evaluates its default arguments; the callers discard the values. The resolve*
 * spellings stand in the same fill / cap / join sequence.
 */
public final class PathDefaults {
    private PathDefaults() {
    }

    // VectorKt.DefaultFillType (PathFillType.NonZero)
    public static int defaultFill() {
        return VectorKt.getDefaultFillType();
    }

    // VectorKt.DefaultStrokeLineCap (StrokeCap.Butt)
    public static int defaultCap() {
        return VectorKt.getDefaultStrokeLineCap();
    }

    // VectorKt.DefaultStrokeLineJoin (StrokeJoin.Miter)
    public static int defaultJoin() {
        return VectorKt.getDefaultStrokeLineJoin();
    }

    public static int resolveFill() {
        return VectorKt.getDefaultFillType();
    }

    public static int resolveStroke() {
        return VectorKt.getDefaultStrokeLineCap();
    }

    public static int resolveDefault() {
        return VectorKt.getDefaultStrokeLineJoin();
    }
}
