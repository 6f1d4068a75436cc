/*
 * Immutable region whose corners pack two ints into each long, with color endpoints, flags, a
 * weight array and a tag. overlapRatio measures how much the region overlaps a query rectangle.
 * equals and hashCode cover every field, and the weight arrays are compared by content.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class SpatialRegion {
    public final RegionTag vignette;
    public final long topLeft;
    public final long bottomRight;
    public final long colorStart;
    public final long colorEnd;
    public final long flags;
    public final float[] weights;

    public SpatialRegion(long topLeft, long bottomRight, long colorStart, long colorEnd,
                         long flags, float[] weights, RegionTag vignette) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.flags = flags;
        this.weights = weights;
        this.vignette = vignette;
    }

    public final float overlapRatio(int roiX1, int roiY1, int roiX2, int roiY2) {
        // For both corners, x sits in the high 32 bits and y in the low 32 bits.
        int left = (int)(this.topLeft >> 32);
        // Each region edge is clamped into the query rectangle, so a region lying entirely outside
        // collapses to a zero-width or zero-height box.
        int x1 = Math.min(Math.max(left, roiX1), roiX2);
        int top = (int)this.topLeft;
        int y1 = Math.min(Math.max(top, roiY1), roiY2);

        int right = (int)(this.bottomRight >> 32);
        int x2 = Math.max(Math.min(right, roiX2), roiX1);
        int bottom = (int)this.bottomRight;
        int y2 = Math.max(Math.min(bottom, roiY2), roiY1);

        // The clipped overlap is divided by the smaller of the two unclipped areas.
        float intersection = Math.max((y2 - y1) * (x2 - x1), 0);
        // Example: region (0,0)-(10,10) and query (5,5)-(20,20) clip to (5,5)-(10,10). That gives
        // 25 divided by min(225, 100), which is 0.25.
        int regionArea = (bottom - top) * (right - left);
        int roiArea = (roiY2 - roiY1) * (roiX2 - roiX1);
        // If either area is 0, the float division yields NaN or infinity rather than throwing.
        return intersection / Math.min(roiArea, regionArea);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || this.getClass() != other.getClass()) return false;

        SpatialRegion that = (SpatialRegion) other;
        if (this.topLeft != that.topLeft) return false;
        if (this.bottomRight != that.bottomRight) return false;
        if (this.flags != that.flags) return false;
        if (!IntOffsetPair.isEqual(this.colorStart, that.colorStart)) return false;
        if (!IntOffsetPair.isEqual(this.colorEnd, that.colorEnd)) return false;
        // Two distinct weight arrays with equal elements count as equal.
        boolean sameWeights = Arrays.equals(this.weights, that.weights);
        if (!sameWeights) return false;
        // equals tolerates a null vignette, but hashCode calls vignette.hashCode() and needs it to
        // be non-null.
        return Intrinsics.areEqual(this.vignette, that.vignette);
    }

    @Override
    public int hashCode() {
        // Fields are mixed in the same order equals checks them, each step multiplying by 31.
        int hash = Long.hashCode(this.topLeft) * 31;
        hash = HashCodes.mix(hash, 31, this.bottomRight);
        hash = HashCodes.mix(hash, 31, this.flags);
        hash = HashCodes.mix(hash, 31, this.colorStart);
        hash = HashCodes.mix(hash, 31, this.colorEnd);
        hash = (hash + Arrays.hashCode(this.weights)) * 31;
        return this.vignette.hashCode() + hash;
    }
}
