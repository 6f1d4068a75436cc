/*
 * Picks one of the action codes 0 to 5 for each video frame and computes how early the frame is
 * and when to release it, smoothed against earlier frames and snapped to display vsync. start,
 * setSurface, setMode, setPlaybackSpeed and setRenderPending update the fields that resolveRelease
 * and isWithinDeadline read. FrameTimingHelper holds the pending and last per-frame values and the
 * vsync sampler, and resolveRelease commits them frame by frame, so results depend on the order in
 * which frames arrive. Time is read from SystemClock and System.nanoTime, and the clock field is
 * only cast and null-checked.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.Surface;
import com.google.common.base.Preconditions;
import androidx.media3.common.util.Util;

public final class FrameReleaseScheduler {
    /**
     * Milliseconds added to SystemClock.elapsedRealtime() to arm the deadline in setRenderPending.
     * The constructor casts its long argument to short, keeping only the low 16 bits, so 70000
     * becomes 4464.
     */
    public final short offset;
    /**
     * Rule 0 to 3 that resolveRelease uses to decide on action 0. It starts at 0, setMode maps its
     * argument into it, and setSurface caps it at 1.
     */
    public int mode;
    public final BinderB binder;
    public final FrameTimingHelper estimator;
    public boolean hasSurface;
    /**
     * Position recorded by the first resolveRelease after start. -9223372036854775807L serves as
     * the unset marker here and in deadline, earlyUs, releaseTimeNs and frameDurationNs.
     */
    public long firstFrameTime;
    public boolean renderPending;
    /**
     * Set when a frame is deferred with no surface and cleared by setSurface. It lets
     * isWithinDeadline return true at once.
     */
    public boolean droppedFrame;
    public boolean started;
    /**
     * Elapsed-realtime millisecond until which isWithinDeadline returns true.
     */
    public long deadline;
    public float playbackSpeed;
    public ClockSource clock;
    /**
     * Elapsed realtime in microseconds at start, which mode 3 uses to require more than 100 ms of
     * playback.
     */
    public long startElapsed;

    public FrameReleaseScheduler(Context context, BinderB binder, long offsetUs) {
        this.binder = binder;
        this.offset = (short) offsetUs;
        this.estimator = new FrameTimingHelper(context);
        this.mode = 0;
        this.firstFrameTime = -9223372036854775807L;
        this.deadline = -9223372036854775807L;
        this.playbackSpeed = 1.0F;
        this.clock = ClockSource.DEFAULT;
    }

    /**
     * Returns the action code for one frame and fills releaseTime. earlyUs is how far ahead of now
     * the frame is due, and releaseTimeNs is set only on the path that reaches the vsync step.
     */
    public final int resolveRelease(long framePresentationTime, long positionUs, long elapsedRealtimeUs, long outputStreamStartPositionUs, boolean isDecodeOnlyFrame, boolean isLastFrame, long frameDurationNs, long frameIndex, FrameReleaseInfo releaseTime) {
        // Both outputs start unset, so paths that never compute them report no stale values.
        releaseTime.earlyUs = -9223372036854775807L;
        releaseTime.releaseTimeNs = -9223372036854775807L;
        int action;
        if (this.started && this.firstFrameTime == -9223372036854775807L) {
            this.firstFrameTime = positionUs;
        }

        // Media time until the frame is due, scaled to real time: presentation 1,000,000 µs,
        // position 900,000 µs and speed 2 give 50,000 µs.
        long frameTimeUs = (long) ((double) (framePresentationTime - positionUs) / this.playbackSpeed);
        if (this.started) {
            ((HandlerFactory) this.clock).getClass();
            // Subtracts the real time that passed since the caller sampled elapsedRealtimeUs. If
            // 10,000 µs passed, 50,000 becomes 40,000.
            frameTimeUs -= Util.msToUs(SystemClock.elapsedRealtime()) - elapsedRealtimeUs;
        }

        releaseTime.earlyUs = frameTimeUs;

        if (isDecodeOnlyFrame && !isLastFrame) {
            action = 3;
        } else {
            if (this.hasSurface) {
                boolean close;
                // While a deadline is armed and no render is pending, the mode rule is skipped and
                // the frame is not released at once.
                if (this.deadline != -9223372036854775807L && !this.renderPending) {
                    close = false;
                } else {
                    switch (this.mode) {
                        case 0:
                            close = this.started;
                            break;
                        case 1:
                            close = true;
                            break;
                        case 2:
                            close = positionUs >= outputStreamStartPositionUs;
                            break;
                        case 3:
                            ((HandlerFactory) this.clock).getClass();
                            long realRealtimeUs = Util.msToUs(SystemClock.elapsedRealtime());
                            long elapsedSinceStartOfPlaybackUs = realRealtimeUs - this.startElapsed;
                            // Mode 3 releases at once only when playback has started and moved
                            // past the first frame, the frame is more than 30 ms late, and more
                            // than 100 ms have passed since start.
                            close = this.started && this.firstFrameTime != -9223372036854775807L && this.firstFrameTime != positionUs && frameTimeUs < -30000L && elapsedSinceStartOfPlaybackUs > 100000L;
                            break;
                        default:
                            Preconditions2.unreachable();
                            return 0;
                    }
                }

                if (close) {
                    action = 0;
                } else {
                    action = 5;
                    if (this.started && positionUs != this.firstFrameTime) {
                        ((HandlerFactory) this.clock).getClass();
                        long systemTimeNs = System.nanoTime();
                        FrameTimingHelper timing = this.estimator;
                        // Release target in nanoseconds: earlyUs of 40,000 puts it 40,000,000 ns
                        // after now.
                        long adjustedReleaseTimeNs = releaseTime.earlyUs * 1000L + systemTimeNs;

                        // A new frame commits the values recorded for the previous one.
                        long pendingPresentationTimeUs = timing.pendingPresentationTimeUs;
                        // Because presentation times are compared, repeated calls for the same
                        // frame do not overwrite the committed values.
                        if (framePresentationTime != pendingPresentationTimeUs) {
                            timing.lastFrameIndex = timing.pendingFrameIndex;
                            timing.lastReleaseTimeNs = timing.pendingReleaseTimeNs;
                            timing.lastPresentationTimeUs = pendingPresentationTimeUs;
                            timing.lastVsyncOffsetNs = timing.pendingVsyncOffsetNs;
                        }

                        long lastFrameIndex = timing.lastFrameIndex;
                        if (lastFrameIndex != -1L) {
                            float elapsedNs;
                            float speed;
                            if (frameDurationNs != -9223372036854775807L) {
                                elapsedNs = (frameIndex - lastFrameIndex) * frameDurationNs;
                                speed = timing.playbackSpeed;
                            } else {
                                elapsedNs = (framePresentationTime - timing.lastPresentationTimeUs) * 1000L;
                                speed = timing.playbackSpeed;
                            }
                            // Projects from the last release: two frames of 16,666,667 ns at speed
                            // 1 land 33,333,334 ns later. Within 20 ms the projection replaces the
                            // raw target; farther off, the smoothing state is reset.
                            long projectedReleaseTimeNs = timing.lastReleaseTimeNs + (long) (elapsedNs / speed);
                            if (Math.abs(adjustedReleaseTimeNs - projectedReleaseTimeNs) <= 20000000L) {
                                adjustedReleaseTimeNs = projectedReleaseTimeNs;
                            } else {
                                timing.resetAdjustment();
                            }
                        }

                        // These values become pending and are committed when the next new frame
                        // arrives.
                        timing.pendingFrameIndex = frameIndex;
                        timing.pendingReleaseTimeNs = adjustedReleaseTimeNs;
                        timing.pendingPresentationTimeUs = framePresentationTime;

                        // Snap the release time to the nearest vsync.
                        FrameDisplayListener frameDisplayListener = timing.vsyncSampler;
                        if (frameDisplayListener != null) {
                            long vsyncTimeNs = frameDisplayListener.vsyncTimeNs;
                            long vsyncDurationNs = timing.vsyncSampler.vsyncDurationNs;
                            if (vsyncTimeNs != -9223372036854775807L && vsyncDurationNs != -9223372036854775807L) {
                                // Truncating division finds a vsync edge, and the branch below
                                // orders it into the edges before and after the target. With vsync
                                // at 0, a duration of 16,000,000 and a target of 40,000,000, the
                                // edges are 32,000,000 and 48,000,000.
                                long nextVsyncNs = (adjustedReleaseTimeNs - vsyncTimeNs) / vsyncDurationNs * vsyncDurationNs + vsyncTimeNs;
                                long previousVsyncNs;
                                if (adjustedReleaseTimeNs <= nextVsyncNs) {
                                    previousVsyncNs = nextVsyncNs - vsyncDurationNs;
                                } else {
                                    previousVsyncNs = nextVsyncNs;
                                    nextVsyncNs += vsyncDurationNs;
                                }
                                long untilNextNs = nextVsyncNs - adjustedReleaseTimeNs;
                                long sincePreviousNs = adjustedReleaseTimeNs - previousVsyncNs;
                                long difference = Math.abs(untilNextNs - sincePreviousNs);
                                long vsyncOffsetNs;
                                // Within a quarter vsync of the midpoint, the last offset is
                                // reused. If there is none, a quarter vsync is chosen, biased
                                // toward the nearer edge or toward the earlier edge on a tie.
                                // Between a quarter and a half the offset is 0, and at half or
                                // more the last offset carries over.
                                if (difference < vsyncDurationNs / 2L) {
                                    long quarterVsyncNs = vsyncDurationNs / 4L;
                                    if (difference < quarterVsyncNs) {
                                        vsyncOffsetNs = timing.lastVsyncOffsetNs;
                                        if (vsyncOffsetNs != 0L) {
                                            timing.pendingVsyncOffsetNs = vsyncOffsetNs;
                                        } else {
                                            if (untilNextNs < sincePreviousNs) {
                                                quarterVsyncNs = -quarterVsyncNs;
                                            }
                                            timing.pendingVsyncOffsetNs = quarterVsyncNs;
                                            vsyncOffsetNs = quarterVsyncNs;
                                        }
                                    } else {
                                        vsyncOffsetNs = 0L;
                                        timing.pendingVsyncOffsetNs = 0L;
                                    }
                                } else {
                                    vsyncOffsetNs = timing.lastVsyncOffsetNs;
                                    timing.pendingVsyncOffsetNs = vsyncOffsetNs;
                                }
                                // Picks the earlier edge when untilNextNs plus the offset is at
                                // least sincePreviousNs, then subtracts 80% of a vsync. In the
                                // example above, the tie with a +4,000,000 offset gives 32,000,000
                                // - 12,800,000 = 19,200,000.
                                adjustedReleaseTimeNs = (untilNextNs + vsyncOffsetNs >= sincePreviousNs ? previousVsyncNs : nextVsyncNs) - vsyncDurationNs * 80L / 100L;
                            }
                        }

                        releaseTime.releaseTimeNs = adjustedReleaseTimeNs;
                        long earlyUs = releaseTime.earlyUs = (adjustedReleaseTimeNs - systemTimeNs) / 1000L;

                        boolean isBufferLate = this.deadline != -9223372036854775807L && !this.renderPending;
                        if (this.binder.shouldForceRelease(earlyUs, positionUs, isLastFrame, isBufferLate)) {
                            action = 4;
                        } else {
                            long currentEarlyUs = releaseTime.earlyUs;
                            // A frame more than 30 ms late that is not the last gets 3 when the
                            // buffer is late and 2 otherwise. Up to 50 ms early gives 1, and
                            // anything farther ahead stays 5.
                            if (currentEarlyUs < -30000L && !isLastFrame) {
                                action = isBufferLate ? 3 : 2;
                            } else if (currentEarlyUs <= 50000L) {
                                action = 1;
                            }
                        }
                    }
                }
            } else {
                // Without a surface, the binder is asked with the late flag forced to true.
                if (this.binder.shouldForceRelease(frameTimeUs, positionUs, isLastFrame, true)) {
                    action = 4;
                } else {
                    // Before start, or when the frame is at least 30 ms early, the frame is
                    // deferred with 5 and droppedFrame is set. A frame due sooner gets 3.
                    if (!this.started || releaseTime.earlyUs >= 30000L) {
                        action = 5;
                        this.droppedFrame = true;
                    } else {
                        action = 3;
                    }
                }
            }
        }

        return action;
    }

    /**
     * Returns true while the armed deadline lies in the future and clears it on expiry. When z is
     * true and the mode is 3 or a frame was deferred without a surface, it clears the deadline and
     * returns true at once.
     */
    public final boolean isWithinDeadline(boolean z) {
        if (z && (this.mode == 3 || (this.droppedFrame && !this.hasSurface))) {
            this.deadline = -9223372036854775807L;
            return true;
        }
        if (this.deadline == -9223372036854775807L) {
            return false;
        }
        ((HandlerFactory) this.clock).getClass();
        if (SystemClock.elapsedRealtime() < this.deadline) {
            return true;
        }
        this.deadline = -9223372036854775807L;
        return false;
    }

    /**
     * Arms the deadline from offset: offset 200 at 5,000 ms gives 5,200. Zero or a negative offset
     * clears it.
     */
    public final void setRenderPending(boolean renderPending) {
        this.renderPending = renderPending;

        if (this.offset > 0) {
            HandlerFactory handlerFactory = (HandlerFactory) this.clock;
            handlerFactory.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            this.deadline = elapsedRealtime + (long) this.offset;
        } else {
            this.deadline = -9223372036854775807L;
        }
    }

    /**
     * The vsync sampler is built only once. It stays null when there is no display service or
     * Choreographer.getInstance throws, and vsyncSamplerInitialized is set even then, so a failure
     * is not retried. API 33 and up uses DisplayVsyncListener.
     */
    public final void start() {
        this.started = true;
        ClockSource clock = this.clock;
        HandlerFactory handlerFactory = (HandlerFactory) clock;
        handlerFactory.getClass();
        this.startElapsed = Util.msToUs(SystemClock.elapsedRealtime());
        FrameTimingHelper timing = this.estimator;
        timing.started = true;
        timing.resetAdjustment();
        if (!timing.vsyncSamplerInitialized) {
            DisplayManager displayManager = (DisplayManager) timing.context.getSystemService("display");
            FrameDisplayListener frameDisplayListener = null;
            if (displayManager != null) {
                Choreographer instance;
                try {
                    instance = Choreographer.getInstance();
                } catch (RuntimeException e) {
                    CommonUtils.logWarning("VideoFrameReleaseHelper", "Vsync sampling disabled due to platform error", e);
                    instance = null;
                }
                if (instance != null) {
                    frameDisplayListener = Build.VERSION.SDK_INT >= 33 ? new DisplayVsyncListener(instance, displayManager) : new LegacyVsyncListener(instance, displayManager);
                }
            }
            timing.vsyncSampler = frameDisplayListener;
            timing.vsyncSamplerInitialized = true;
        }
        FrameDisplayListener frameDisplayListener = timing.vsyncSampler;
        if (frameDisplayListener != null) {
            frameDisplayListener.enable();
        }
        timing.updateFrameRate(false);
    }

    /**
     * Argument 0 selects rule 1, argument 1 selects rule 0, and 2 lowers the mode to at most 2.
     * Other values reach Preconditions2.unreachable without resetting the estimator.
     */
    public final void setMode(int mode) {
        int min;
        switch (mode) {
            case 0:
                this.mode = 1;
                break;
            case 1:
                this.mode = 0;
                break;

            case 2:
                min = Math.min(this.mode, 2);
                this.mode = min;
                break;
            default:
                Preconditions2.unreachable();
                return;
        }

        this.estimator.resetAdjustment();
    }

    /**
     * Only a different Surface reference detaches the old surface and updates the frame rate. The
     * surface flag, the droppedFrame reset and the cap of 1 apply on every call.
     */
    public final void setSurface(Surface surface) {
        this.hasSurface = surface != null;
        this.droppedFrame = false;
        FrameTimingHelper timing = this.estimator;
        Surface currentSurface = timing.surface;
        if (currentSurface != surface) {
            timing.detachSurface();
            timing.surface = surface;
            timing.updateFrameRate(true);
        }
        int min = Math.min(this.mode, 1);
        this.mode = min;
    }

    /**
     * A speed of zero or below makes checkArgument throw IllegalArgumentException. An unchanged
     * speed returns before the estimator is touched.
     */
    public final void setPlaybackSpeed(float playbackSpeed) {
        boolean z = false;
        if (playbackSpeed > 0.0F) {
            z = true;
        }
        Preconditions.checkArgument(z);
        if (playbackSpeed == this.playbackSpeed) {
            return;
        }
        this.playbackSpeed = playbackSpeed;
        FrameTimingHelper timing = this.estimator;
        timing.playbackSpeed = playbackSpeed;
        timing.updateFrameRate(false);
    }
}
