/*
 * Contract for a video frame processor that takes frames per input type, either as queued bitmaps
 * or through an input Surface, applies effects or a filter, and renders frames at requested times.
 * Instances come from Factory, which also receives the Listener, an Executor, an initial time and
 * a direct-render flag. initialize and selectInput declare CodecException. Listener reports
 * errors, available frames with an end-of-stream flag, output size changes and processed input
 * times.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.Executor;

public interface VideoCodec {
    void endInput();

    boolean registerInput(int inputType);

    void setEffects(List effects);

    boolean queueBitmap(int inputType, Bitmap bitmap, TimestampSequence timestamps);

    Surface getInputSurface(int inputType);

    void renderFrame(long renderTimeNs);

    void setFilter(VideoFilter filter);

    boolean isInputReady();

    void initialize() throws CodecException;

    void configure(ChannelConstants constants);

    int getPendingFrameCount(int inputType);

    void registerInputStream(int inputType, int streamId, BitmapCallback callback, List effects, long offsetUs);

    void selectInput(int inputType) throws CodecException;

    void finishInput(int inputType);

    void flush();

    void release();

    public interface Factory {
        VideoCodec create(Context context, ProcessorConfig config, Listener listener, Executor executor, long initialTimeUs, boolean renderDirectly);
    }

    public interface Listener {
        void onError(CodecException error);

        void onFrameAvailable(long presentationTimeUs, boolean endOfStream);

        void onOutputSizeChanged(int width, int height);

        void onInputProcessed(long timeUs);

        /**
         * The default does nothing, so a listener overrides it only when it needs frame-rate
         * changes.
         */
        default void onFrameRateChanged(float frameRate) {
        }
    }
}
