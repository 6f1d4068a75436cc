/*
 * Contract for a video frame component with an input Surface, per-frame input through
 * handleInputFrame and output to a set Surface. It has effect, speed, offset and frame-rate
 * settings and lifecycle calls from initialize and onEnabled through flush, stop, onDisabled and
 * release. Nested types carry per-frame callbacks and listener events.
 */
package com.evrimex.colors.oppo.engine;

import android.view.Surface;

import java.util.List;

public interface VideoEncoder {

    void start();

    void signalEndOfCurrentInputStream();

    void clearOutputSurface();

    void setFrameRateStrategy(int strategy);

    void setFrameListener(VideoSurfaceListener frameListener);

    /**
     * mayBlock is passed through by the caller, so an implementation can choose whether it may
     * wait before it reports readiness.
     */
    boolean isReady(boolean mayBlock);

    Surface getInputSurface();

    boolean isInitialized();

    boolean isEnded();

    void onInputStreamChanged(int resetMode, long presentationTimeUs, BitmapCallback bitmapCallback, List formats);

    void render(long positionUs, long elapsedRealtimeUs) throws CodecException2;

    void setEffects(List effects);

    void setStreamOffsetUs(long positionUs);

    /**
     * handleInputFrame reports each frame through this callback, either with its presentation time
     * or as skipped.
     */
    interface Callback {
        void onFrame(long presentationTimeUs);
        void onSkipped();
    }

    void onEnabled(boolean mayRenderStart);

    boolean initialize(BitmapCallback callback) throws CodecException2;

    boolean handleInputFrame(long presentationTimeUs, VideoEncoder.Callback callback);

    void onDisabled();

    void redraw();

    void setSampleSink(MediaSampleSink mediaSampleSink);

    void setPlaybackSpeed(float playbackSpeed);

    void stop();

    void flush(boolean resetPosition);

    void setOutputSurface(Surface surface, SurfaceSize size);

    void release();

    /**
     * Every listener method defaults to doing nothing, so implementers override only the events
     * they need, and NO_OP is a shared NoOpListener constant.
     */
    interface Listener {
        NoOpListener NO_OP = new NoOpListener();

        default void onVideoSizeChanged(FrameSize size) {}

        default void onFirstFrameRendered() {}

        default void onFrameDropped() {}

        default void onError(CodecException2 error) {}

        default void onOutputChanged() {}
    }
}
