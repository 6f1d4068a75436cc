/*
 * Holds a fixed 30-to-30 frame-rate range and a companion; toString passes the literal 0 for both
 * minFps and maxFps rather than the range bounds.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Range;

public final class FpsRangeFeature extends ColorBase {
    public static final FpsRangeCompanion Companion = new FpsRangeCompanion();
    public static final Range range = new Range<Integer>(30, 30);

    @Override
    public final String toString() {
        return TextHelper.appendLast(new StringBuilder("FpsRangeFeature(minFps=").append(0).append(", maxFps="), 0, ')');
    }
}
