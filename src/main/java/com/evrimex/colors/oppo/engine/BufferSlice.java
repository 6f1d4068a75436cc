/*
 * Describes a buffer slice as a start index and size, paired with a Compose lazy-layout interval.
 * The constructor stores all three values, then reports a negative start or a non-positive size
 * through ArgumentChecks.checkArgument.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

public final class BufferSlice {

    /**
     * The start index; expected to be >= 0.
     */
    public final int startIndex;

    /**
     * The size; expected to be > 0.
     */
    public final int size;

    public final LazyLayoutIntervalContent.Interval backingStore;

    public BufferSlice(int startIndex, int size, LazyLayoutIntervalContent.Interval backingStore) {

        // Parameters initialization
        this.startIndex = startIndex;
        this.size = size;
        this.backingStore = backingStore;

        // Initialization block
        {
            if (!(startIndex >= 0)) {
                ArgumentChecks.checkArgument("startIndex should be >= 0");
            }
            // A size of 0 fails this check, so an empty slice is reported, while a startIndex of 0
            // passes the check above.
            if (!(size > 0)) {
                ArgumentChecks.checkArgument("size should be > 0");
            }
        }
    }
}
