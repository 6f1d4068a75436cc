/*
 * Listener that holds a usage counter created with 0; batch events are ignored and reset clears
 * the counter.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Log;

/**
 * Tracks video usage and clears it on reset.
 */
public final class VideoUsageTracker implements ResettableListener {
    public final UsageCounter usageCounter = new UsageCounter(0);

    /**
     * Batch events are accepted and ignored.
     */
    @Override
    public final void onBatch(BitmapBatchFactory bitmapBatchFactory) {
    }

    @Override
    public final void reset() {
        this.usageCounter.clear();
        // The message is logged only when the CXCP tag is enabled at level 3, which is Log.DEBUG.
        if (Log.isLoggable("CXCP", 3)) {
            Log.d("CXCP", "reset: videoUsage = 0");
        }
    }
}
