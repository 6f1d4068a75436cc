/*
 * Computes horizontal positions of text offsets from a Compose TextLayout. It keeps a one-entry
 * cache of the latest result, keyed by offset and run direction type.
 */
package com.evrimex.colors.oppo.engine;

public final class LineOffsetCache {
    public float cachedOffset;
    /**
     * A key of -1 cannot match any non-negative offset, so the first lookup always misses.
     */
    public int cachedKey = -1;
    public final androidx.compose.ui.text.android.TextLayout layout;

    public LineOffsetCache(androidx.compose.ui.text.android.TextLayout layout2) {
        this.layout = layout2;
    }

    public final float getOffset(boolean usePrimaryDirection, boolean useBoundaryDirection, boolean isStart, int offset) {
        boolean isBoundary;
        // Boundary detection runs only when usePrimaryDirection is set; otherwise every offset
        // counts as non-boundary.
        if (usePrimaryDirection) {
            int line = androidx.compose.ui.text.android.LayoutCompat_androidKt.getLineForOffset(this.layout.getLayout(), offset, usePrimaryDirection);
            int lineStartOffset = this.layout.getLayout().getLineStart(line);
            int lineEndOffset = this.layout.getLineEnd(line);
            isBoundary = offset == lineStartOffset || offset == lineEndOffset;
        } else {
            isBoundary = false;
        }
        int runDirectionType;
        // For example, offset 5 with isStart true and no boundary gives type 1 and key 21.
        if (isStart) {
            if (isBoundary) {
                runDirectionType = 0;
            } else {
                runDirectionType = 1;
            }
        } else if (isBoundary) {
            runDirectionType = 2;
        } else {
            runDirectionType = 3;
        }
        // Four cache keys per offset, one for each start/boundary combination.
        int key = (offset * 4) + runDirectionType;
        // usePrimaryDirection is not part of the key, so a hit returns whatever value was stored
        // for this offset and type.
        if (this.cachedKey == key) {
            return this.cachedOffset;
        }
        float offset2 = isStart ? this.layout.getPrimaryHorizontal(offset, usePrimaryDirection) : this.layout.getSecondaryHorizontal(offset, usePrimaryDirection);
        // Only calls with useBoundaryDirection set store their result; other calls compute a fresh
        // value and leave the cache as it was.
        if (useBoundaryDirection) {
            this.cachedKey = key;
            this.cachedOffset = offset2;
        }
        return offset2;
    }
}
