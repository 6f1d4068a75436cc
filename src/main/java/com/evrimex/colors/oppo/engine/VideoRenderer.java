/*
 * Drives one video track: an input format is decoded through a CodecSession, and its frames pass
 * through a frame graph owned by a VideoPlaybackController. The constructor adjusts the input
 * color range, builds the session, then creates and starts the graph. createLink attaches each
 * media item to that graph. dequeueOutput and getFormat read the processor's output into a single
 * reused FrameResult, while isReady, onEndOfStream and release coordinate shutdown of the graph,
 * the controller and the processor.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.media.MediaCodec;
import android.media.metrics.LogSessionId;

import androidx.media3.effect.SingleInputVideoGraph;

import java.util.List;
import java.util.Objects;
import com.google.common.base.Preconditions;

public final class VideoRenderer extends CodecAdapter {
    /**
     * The value -9223372036854775807L (Long.MIN_VALUE + 1) marks unset here and in the other time
     * fields; volatile makes writes from another thread visible.
     */
    public volatile long firstVideoFrameTimeUs = -9223372036854775807L;
    public final CodecSession mediaTypes;
    public final VideoPlaybackController packetStorage;
    /**
     * Holds the last dequeued presentation time, which onEndOfStream checks for zero.
     */
    public long presentationTimeUsOffset = -9223372036854775807L;
    public final FrameResult sequences;
    /**
     * Set at end of stream when the last timestamp was zero, and compared with the graph state in
     * dequeueOutput.
     */
    public boolean trackLevelBitrates;

    public VideoRenderer(Context context, BitmapCallback format, Clock clock, ChannelConstants constants, List effects,
            PluginRegistry.Factory vendorSerializer, PixelProcessor.Factory pixelProcessorFactory,
            ConfigHolder2 features, SwitchedTask playbackSession, WeightFunction encoder, long bufferedDurationUs,
            boolean useContentProcessorPrefix, CollectorHolder2 outputSurface, LogSessionId logSessionId)
            throws ExportException {
        super(format, features);
        PixelFormat mimeTypeRange;
        BitmapCallback newDecoderFormat;
        PixelFormat inputFormatRange;
        CodecSession session;
        mimeTypeRange = format.mimeTypeRange;
        Objects.requireNonNull(mimeTypeRange);
        // JPEG_R input with range type 2 gets a fixed PixelFormat; otherwise types 2 and 10 map to
        // PixelFormat.Default and every other range is kept.
        if (Objects.equals(format.mimeType, "image/jpeg_r") && mimeTypeRange.type == 2)
            inputFormatRange = new PixelFormat(null, 6, 1, 7, -1, -1);
        else
            inputFormatRange = switch (mimeTypeRange.type) {
                case 2, 10 -> PixelFormat.Default;
                default -> mimeTypeRange;
            };
        // The decoder format is a copy of the input format with only the pixel format replaced.
        FormatBuilder builder = format.toBuilder();
        builder.pixelFormat = inputFormatRange;
        newDecoderFormat = new BitmapCallback(builder);
        SelectionResult selection = ((FilterSelector) features.values.selector).select(2);
        session =
                new CodecSession(
                        pixelProcessorFactory,
                        newDecoderFormat,
                        outputSurface,
                        selection,
                        clock,
                        encoder,
                        logSessionId);
        mediaTypes = session;
        sequences = new FrameResult(0);
        // When the session's hdrMode is 2 and the input range is HDR, the graph is given the
        // Default range instead.
        PixelFormat graphInputFormatRange =
                mediaTypes.hdrMode == 2 && PixelFormat.isHdr(mimeTypeRange)
                        ? PixelFormat.Default
                        : inputFormatRange;
        try {
            // useContentProcessorPrefix chooses MediaEffectFactory; otherwise the
            // SingleInputVideoGraph factory is used.
            FrameGraph.Factory graphFactory =
                    useContentProcessorPrefix
                            ? new MediaEffectFactory(vendorSerializer)
                            : new SingleInputVideoGraph.Factory(vendorSerializer);
            packetStorage =
                    new VideoPlaybackController(
                            this,
                            context,
                            graphFactory,
                            graphInputFormatRange,
                            constants,
                            effects,
                            playbackSession,
                            bufferedDurationUs,
                            true);
            // The graph starts here, so a CodecException in setup or start surfaces as
            // ExportException code 5001.
            packetStorage.graph.start();
        } catch (CodecException e) {
            throw new ExportException("Video frame processing error", e, 5001, 0);
        }
    }

    @Override
    public final FrameLink createLink(
            MediaEncoderRequest request, BitmapCallback format, int mediaItemIndex)
            throws ExportException {
        try {
            VideoPlaybackController controller = this.packetStorage;
            FrameGraph graph = controller.graph;
            // Each media item index is initialized on the shared graph before its link writes to
            // the controller's display surface.
            graph.initialize(mediaItemIndex);
            return new VideoFrameLink(graph, mediaItemIndex, controller.displaySurface);
        } catch (CodecException e) {
            throw new ExportException("Video frame processing error", e, 5001, 0);
        }
    }

    @Override
    public final FrameResult dequeueOutput() {
        FrameResult videoFrame = this.sequences;
        CodecSession session = this.mediaTypes;
        PixelProcessor processor = session.processor;
        MediaCodec.BufferInfo bufferInfo = null;
        // The same FrameResult is reused on every call; a null buffer means no output yet, and
        // null is returned.
        videoFrame.buffer = processor != null ? ((CodecHandle) session.processor).getOutput() : null;
        if (this.sequences.buffer == null) {
            return null;
        }
        CodecSession session1 = this.mediaTypes;
        if (session1.processor != null) {
            CodecHandle handle = (CodecHandle) session1.processor;
            if (handle.dequeue(false)) {
                bufferInfo = handle.bufferInfo;
            }
        }
        // getClass() acts as a null check and throws NullPointerException when no buffer info was
        // dequeued.
        bufferInfo.getClass();
        // A zero timestamp on a non-empty buffer is replaced with the first frame time once it is
        // known and the graph state matches trackLevelBitrates.
        if (bufferInfo.presentationTimeUs == 0L
                && this.packetStorage.graph.getState() == this.trackLevelBitrates
                && this.firstVideoFrameTimeUs != -9223372036854775807L
                && bufferInfo.size > 0) {
            bufferInfo.presentationTimeUs = this.firstVideoFrameTimeUs;
        }
        FrameResult result = this.sequences;
        long presentationTimeUs = result.presentationTimeUs = bufferInfo.presentationTimeUs;
        result.flags = bufferInfo.flags;
        // The timestamp is remembered so that onEndOfStream can detect a stream whose last output
        // time was zero.
        this.presentationTimeUsOffset = presentationTimeUs;
        return result;
    }

    @Override
    public final BitmapCallback getFormat() {
        CodecSession session = this.mediaTypes;
        // There is no format until a processor exists.
        if (session.processor == null) {
            return null;
        }
        CodecHandle handle = (CodecHandle) session.processor;
        handle.dequeue(false);
        BitmapCallback outputFormat = handle.format;
        // A nonzero patchValue overrides the color transfer in a rebuilt copy; a zero value
        // returns the processor's format unchanged.
        if (outputFormat != null && session.patchValue != 0) {
            FormatBuilder builder = outputFormat.toBuilder();
            builder.colorTransfer = session.patchValue;
            return new BitmapCallback(builder);
        }
        return outputFormat;
    }

    @Override
    public final boolean isReady() {
        CodecSession session = this.mediaTypes;
        // The renderer is ready when the processor has ended, or when the controller has not
        // ended, has no pending frames and has recorded a timestamp.
        if (session.processor == null || !((CodecHandle) session.processor).isEnded()) {
            VideoPlaybackController controller = this.packetStorage;
            boolean drained;
            if (controller.ended) {
                drained = false;
            } else {
                boolean hasTimestamp = controller.frameTracker.lastTimestampUs != -9223372036854775807L;
                // pendingFrames is read under the controller's lock, the same lock that
                // onEndOfStream uses to decrement it.
                synchronized (controller.lock) {
                    drained = controller.pendingFrames == 0 && hasTimestamp;
                }
            }
            if (!drained) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void release() {
        // The graph is released before the processor, and the session is then marked finished.
        this.packetStorage.graph.release();
        CodecSession session = this.mediaTypes;
        if (session.processor != null) {
            ((CodecHandle) session.processor).onRelease();
        }
        session.finished = true;
    }

    @Override
    public final void onEndOfStream() throws ExportException {
        if (this.presentationTimeUsOffset == 0L) {
            this.trackLevelBitrates = true;
        }
        CodecSession session = this.mediaTypes;
        if (session.processor != null) {
            ((CodecHandle) session.processor).onEndOfStream();
        }
        VideoPlaybackController controller = this.packetStorage;
        if (!controller.ended) {
            synchronized (controller.lock) {
                // checkState throws IllegalStateException unless a pending frame is left to count
                // down; maybeRelease then decides whether the controller can release.
                Preconditions.checkState(controller.pendingFrames > 0);
                controller.pendingFrames--;
            }
            controller.maybeRelease();
        }
    }
}
