/*
 * Tracks display frame timing from vsync callbacks and display changes. start registers this
 * object as a display listener and queues one vsync callback. Each onVsync records the frame time
 * and the spacing between the first two frame timelines, then schedules a DispatchRunnable after
 * 500 ms. A change to display 0 drops pending work and queues a fresh vsync callback. stop undoes
 * registration, clears the handler and resets both timing values to the unset marker.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;

public final class DisplayVsyncListener extends FrameDisplayListener implements Choreographer.VsyncCallback {
    public final Handler handler;

    public DisplayVsyncListener(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
        this.handler = ArrayUtil.createHandler(null);
    }

    @Override
    public final void start() {
        this.displayManager.registerDisplayListener(this, ArrayUtil.createHandler(null));
        // Removing before posting keeps at most one vsync callback of this object queued, even if
        // start runs twice.
        this.choreographer.removeVsyncCallback(this);
        this.choreographer.postVsyncCallback(this);
    }

    @Override
    public final void stop() {
        this.displayManager.unregisterDisplayListener(this);
        this.handler.removeCallbacksAndMessages(null);
        this.choreographer.removeVsyncCallback(this);
        // -9223372036854775807L marks an unset time
        this.lastFrameTimeNanos = -9223372036854775807L;
        this.frameIntervalNanos = -9223372036854775807L;
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        if (displayId == 0) {
            this.handler.removeCallbacksAndMessages(null);
            this.choreographer.removeVsyncCallback(this);
            this.choreographer.postVsyncCallback(this);
        }
    }

    public final void onVsync(Choreographer.FrameData data) {
        lastFrameTimeNanos = data.getFrameTimeNanos();
        Choreographer.FrameTimeline[] frameTimelines = data.getFrameTimelines();
        if (frameTimelines.length >= 2) {
            // Interval is the gap in expected presentation times; for example 33,333,334 minus
            // 16,666,667 gives 16,666,667 ns.
            long expectedPresentationTimeNanos = frameTimelines[1].getExpectedPresentationTimeNanos() - frameTimelines[0].getExpectedPresentationTimeNanos();
            // A zero gap gives no usable rate, so it is stored as unset rather than as 0.
            frameIntervalNanos = expectedPresentationTimeNanos != 0 ? expectedPresentationTimeNanos : -9223372036854775807L;
        } else {
            frameIntervalNanos = -9223372036854775807L;
        }
        // Clearing first means only the runnable from the latest vsync stays pending, so it fires
        // 500 ms after the last frame.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new DispatchRunnable(this, (byte) 17), 500L);
    }
}
