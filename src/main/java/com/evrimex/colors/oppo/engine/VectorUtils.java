/*
 * Builds and caches an outlined code icon as EffectSettings, and provides 2D vector math on
 * offsets packed into a single long. Each arithmetic helper unpacks with getX and getY, works in
 * floats and repacks with PackedOffset.of, so results use the same layout as their inputs.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

public abstract class VectorUtils {
    /**
     * Null until the first code() call stores the built icon; later calls return it unchanged.
     */
    public static EffectSettings AS_CODE;

    public static final EffectSettings code() {
        EffectSettings effectSettings = AS_CODE;
        if (effectSettings != null) {
            return effectSettings;
        }
        EffectSettingsBuilder builder = new EffectSettingsBuilder("Outlined.Code", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.initialize();
        // Packed color value 0xFF00000000000000: opaque black
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        PathBuilder2 path = EngineHelpers.startPath(CompanionHolder4.Companion, 9.4f, 16.6f, 4.8f, 12.0f);
        path.lineToRelative(4.6f, -4.6f);
        path.lineTo(8.0f, 6.0f);
        path.lineToRelative(-6.0f, 6.0f);
        PathSegments.relativeLinesAndClose(path, 6.0f, 6.0f, 1.4f, -1.4f);
        // Right shape: points (14.6,16.6), (19.2,12), (14.6,7.4), (16,6), (22,12), then the helper
        // adds two relative segments and closes.
        path.moveTo(14.6f, 16.6f);
        path.lineToRelative(4.6f, -4.6f);
        path.lineToRelative(-4.6f, -4.6f);
        path.lineTo(16.0f, 6.0f);
        path.lineToRelative(6.0f, 6.0f);
        PathSegments.relativeLinesAndClose(path, -6.0f, 6.0f, -1.4f, -1.4f);
        EffectSettingsBuilder.addPath(builder, path.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        EffectSettings built = builder.build();
        // Cached so later calls skip rebuilding the path.
        AS_CODE = built;
        return built;
    }

    /**
     * The scalar comes first. Example: (6, 8) divided by 2 gives (3, 4); dividing by 0 follows
     * float rules and gives infinities or NaN.
     */
    public static final long divide(float f, long j) {
        return PackedOffset.of(getX(j) / f, getY(j) / f);
    }

    /**
     * Example: (1, 2) and (3, 4) give 3 + 8 = 11.
     */
    public static final float dot(long j, long j2) {
        return (getX(j2) * getX(j)) + (getY(j2) * getY(j));
    }

    // The x coordinate is stored in the high 32 bits
    public static final float getX(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    // The y coordinate is stored in the low 32 bits
    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    /**
     * Example: (3, 4) has length 5 and becomes (0.6, 0.8). A zero or NaN length fails the
     * greater-than-zero test and goes to throwIllegalArgument; 0L is returned only if that helper
     * returns.
     */
    public static final long normalize(long j) {
        float sqrt = (float) Math.sqrt((getY(j) * getY(j)) + (getX(j) * getX(j)));
        if (sqrt > 0.0f) {
            return divide(sqrt, j);
        }
        ExceptionHelpers.throwIllegalArgument("Can't get the direction of a 0-length vector");
        return 0L;
    }

    /**
     * Returns j minus j2, componentwise; (5, 5) minus (2, 3) gives (3, 2).
     */
    public static final long subtract(long j, long j2) {
        return PackedOffset.of(getX(j) - getX(j2), getY(j) - getY(j2));
    }

    /**
     * Example: 2 times (1.5, -1) gives (3, -2).
     */
    public static final long times(float f, long j) {
        return PackedOffset.of(getX(j) * f, getY(j) * f);
    }

    /**
     * The encoder returns its own packed pair, which is split into high and low float halves and
     * repacked.
     */
    public static final long transform(long j, RangeEncoder rangeEncoder) {
        long mapped = rangeEncoder.map(getX(j), getY(j));
        return PackedOffset.of(Float.intBitsToFloat((int) (mapped >> 32)), Float.intBitsToFloat((int) (mapped & 4294967295L)));
    }

    /**
     * Componentwise sum; (1, 2) plus (3, 4) gives (4, 6).
     */
    public static final long add(long j, long j2) {
        return PackedOffset.of(getX(j2) + getX(j), getY(j2) + getY(j));
    }
}
