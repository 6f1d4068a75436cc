/*
 * Accumulates a drag offset packed into one long of two floats, with the horizontal component in
 * the high 32 bits and the vertical component in the low 32. track adds each delta, then measures
 * the offset along the orientation axis, or as a whole distance when orientation is null. It
 * returns a sentinel until that measure reaches the limit, and after that it returns the offset
 * adjusted by the limit. reset sets the packed value back to zero.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.gestures.Orientation;

public final class FilterEngine {
    public Orientation orientation;
    public long offset;

    /**
     * When bit 0 of the mask is set, orientation becomes null, which selects free-direction
     * tracking; the offset starts at 0.
     */
    public FilterEngine(Orientation orientation, int i) {
        this(0L, (i & 1) != 0 ? null : orientation);
    }

    public static long track(FilterEngine filterEngine, long delta, float limit) {
        long currentOffset = filterEngine.offset;
        filterEngine.offset = OffsetMath.plus(currentOffset, delta);
        float offsetValue = filterEngine.orientation == null ? OffsetMath.getDistance(filterEngine.offset) : Math.abs(filterEngine.axisValue(filterEngine.offset));
        // A zero measure, a NaN measure or a measure below the limit returns the sentinel; with a
        // limit of 0 the measure must still be positive.
        if (!(offsetValue > 0.0f && offsetValue >= limit)) {
            OffsetMath.Companion.getClass();
            // packed offset whose components are both NaN
            return 9205357640488583168L;
        }
        if (filterEngine.orientation == null) {
            // Free direction: OffsetMath.scaleTo takes the limit and the offset normalized by its
            // distance, and its result is subtracted from the offset.
            long consume = OffsetMath.scaleTo(limit, OffsetMath.normalize(OffsetMath.getDistance(filterEngine.offset), filterEngine.offset));
            long unconsumed = OffsetMath.minus(filterEngine.offset, consume);
            return unconsumed;
        }
        // Example, horizontal, offset (-30, 5), limit 10: -30 - (-1 * 10) = -20 on the axis, the
        // cross value 5 is kept, and (-20, 5) is returned.
        float offsetConsumed = filterEngine.axisValue(filterEngine.offset) - (Math.signum(filterEngine.axisValue(filterEngine.offset)) * limit);
        long unconsumed = filterEngine.offset;
        Orientation orientation = filterEngine.orientation;
        Orientation horizontal = Orientation.Horizontal;
        float offsetUnconsumed = Float.intBitsToFloat((int) (orientation == horizontal ? unconsumed & 0xffffffffL : unconsumed >> 32));
        if (filterEngine.orientation == horizontal) {
            return (long) Float.floatToRawIntBits(offsetConsumed) << 32 | Float.floatToRawIntBits(offsetUnconsumed) & 0xffffffffL;
        }
        // Vertical: the axis result goes into the low bits, and the cross-axis value goes back
        // into the high bits.
        long unconsumedBits = Float.floatToRawIntBits(offsetUnconsumed);
        return Float.floatToRawIntBits(offsetConsumed) & 0xffffffffL | unconsumedBits << 32;
    }

    public static void reset(FilterEngine filterEngine) {
        OffsetMath.Companion.getClass();
        // 0L decodes to two 0.0f components, which is the zero offset.
        filterEngine.offset = 0L;
    }

    public final float axisValue(long offset) {
        return Float.intBitsToFloat((int) (this.orientation == Orientation.Horizontal ? offset >> 32 : offset & 4294967295L));
    }

    public FilterEngine(long offset, Orientation orientation) {
        this.orientation = orientation;
        this.offset = offset;
    }
}
