/*
 * Connects a video codec to a renderer. The constructor creates the codec through the factory with
 * this object as its listener, then applies the effects list and constants. Listener callbacks
 * forward end of stream and surface requests to the renderer's output, and route failures to the
 * error consumer as ExportException. Unless frame skipping is on, output frames are counted under
 * a lock and released one per callback through releasePending.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.util.List;

public final class VideoFrameSink implements VideoCodec.Listener {

    public final VideoRenderer renderer;
    public final VideoCodec codec;
    public final SwitchedTask errorConsumer;
    public final boolean skipFrames;
    public final long timeoutUs;

    public int pendingFrames;
    public int tokens;
    public final Object lock = new Object();

    public VideoFrameSink(
            VideoRenderer renderer,
            Context context,
            VideoCodec.Factory codecFactory,
            PixelProcessor pixelProcessor,
            ChannelConstants errorHandler,
            List effects,
            SwitchedTask errorConsumer,
            long timeoutUs,
            boolean skipFrames) {

        this.renderer = renderer;
        this.errorConsumer = errorConsumer;
        this.skipFrames = skipFrames;
        this.timeoutUs = timeoutUs;

        // The other fields are assigned before create, so a callback fired during creation already
        // sees them; codec itself is set only once create returns.
        this.codec = codecFactory.create(
                context,
                pixelProcessor,
                this,
                ListenerExecutor.INSTANCE,
                timeoutUs,
                skipFrames
        );

        codec.setEffects(effects);
        codec.setConstants(errorHandler);
    }

    @Override
    public void onEnded(long frameTimeUs) {
        // The final timestamp is stored even if signalling end of stream fails below.
        renderer.finalTimestampUs = frameTimeUs;
        try {
            renderer.output.signalEndOfStream();
        } catch (ExportException e) {
            errorConsumer.accept(e);
        }
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        SurfaceOutputConfig config;
        try {
            config = renderer.output.getSurfaceConfig(width, height);
        } catch (ExportException e) {
            errorConsumer.accept(e);
            config = null;
        }
        codec.setOutputSurface(config);
    }

    @Override
    public void onOutputFrameAvailable(long timestampUs, boolean isEndOfStream) {
        // With skipFrames on, frames are neither counted nor rendered here.
        if (skipFrames) {
            return;
        }

        synchronized (lock) {
            // The count is changed under the same lock that releasePending uses to read and
            // decrement it.
            pendingFrames += 1;
        }
        releasePending();
    }

    @Override
    public void onError(CodecException exception) {
        // Codec errors are wrapped with code 5001 and handed to the consumer rather than thrown.
        ExportException error = new ExportException(
                "Video frame processing error",
                exception,
                5001,
                0
        );
        errorConsumer.accept(error);
    }

    // Renders one waiting frame when the token count allows it.
    public void releasePending() {
        boolean shouldRelease = false;

        synchronized (lock) {
            // A frame is released only when one is pending and tokens is at least 0; each release
            // consumes one pending frame and adds one token.
            if (pendingFrames > 0 && tokens > -1) {
                tokens += 1;
                pendingFrames -= 1;
                shouldRelease = true;
            }
        }

        if (shouldRelease) {
            // The render call runs after the lock is released, so the codec is never invoked while
            // the lock is held.
            codec.renderOutputFrame(-3L);
        }
    }
}
