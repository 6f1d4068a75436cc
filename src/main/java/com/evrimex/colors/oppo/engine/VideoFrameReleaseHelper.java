/*
 * Holds video frame timing state and, on API 30 and above, sends the Surface a frame rate hint.
 * updateFrameRate derives the rate from frameRate and playbackRate and calls Surface.setFrameRate
 * only when the rate changes or the call is forced. clearFrameRate sends 0 to drop the hint.
 * Neither one does anything without a valid surface or when strategy is Integer.MIN_VALUE, and
 * both log an IllegalStateException instead of throwing it.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.os.Build;
import android.view.Surface;

public final class VideoFrameReleaseHelper {
    public float currentFrameRate;
    public FrameDisplayListener listener;
    public float playbackRate;
    public long lastUpdateTimeNs;
    public boolean frameRateSet;
    public final Context context;
    public float frameRate;
    public Surface surface;
    public int strategy;
    public long lastAdjustedFrameIndex;
    public long lastAdjustedTimeNs;
    public long lastPresentationTimeNs;
    public long lastStartTimeNs;
    public long lastFrameTimeUs;
    public boolean playing;
    public long lastFrameIndexNs;
    public long lastReleaseTimeNs;

    public final void clearFrameRate() {
        if (Build.VERSION.SDK_INT >= 30) {
            Surface surface = this.surface;
            // Skips the call when currentFrameRate is already 0, since nothing would change.
            if (surface != null && this.strategy != Integer.MIN_VALUE && this.currentFrameRate != 0.0f && surface.isValid()) {
                this.currentFrameRate = 0.0f;
                Surface surface2 = this.surface;
                try {
                    surface2.setFrameRate(0.0f, 0);
                } catch (IllegalStateException e) {
                    CommonUtils.warn("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
                }
            }
        }
    }

    public VideoFrameReleaseHelper(Context context) {
        this.context = context;
        // Starts at normal speed, so the rate sent equals frameRate until the playback speed
        // changes.
        this.playbackRate = 1.0f;
        this.strategy = 0;
    }

    public final void reset() {
        this.lastFrameTimeUs = 0;
        this.lastPresentationTimeNs = 0;
        // -1 marks the start and release times as not yet recorded.
        this.lastStartTimeNs = -1;
        this.lastReleaseTimeNs = -1;
        // time unset
        this.lastUpdateTimeNs = -9223372036854775807L;
    }

    public final void updateFrameRate(boolean forceUpdate) {
        float f;
        if (Build.VERSION.SDK_INT >= 30) {
            Surface surface = this.surface;
            if (surface != null && this.strategy != Integer.MIN_VALUE && surface.isValid()) {
                // An unset rate or -1 sends 0; otherwise, for example, 30 fps at playbackRate 2.0
                // gives 60.
                if (!this.frameRateSet || this.frameRate == -1.0f) {
                    f = 0.0f;
                } else {
                    f = this.frameRate * this.playbackRate;
                }
                if (forceUpdate || this.currentFrameRate != f) {
                    this.currentFrameRate = f;
                    Surface surface2 = this.surface;
                    // In the Surface API, 0 is FRAME_RATE_COMPATIBILITY_DEFAULT and 1 is
                    // FRAME_RATE_COMPATIBILITY_FIXED_SOURCE.
                    int compatibility = f == 0.0f ? 0 : 1;
                    try {
                        surface2.setFrameRate(f, compatibility);
                    } catch (IllegalStateException e) {
                        CommonUtils.warn("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
                    }
                }
            }
        }
    }
}
