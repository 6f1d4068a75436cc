/*
 * Picks an output MIME type and a mode flag at construction. On the first createDetector call it
 * turns the requested size into a landscape size with a supported rotation, builds an encode task
 * through the factory, and caches a SurfaceOutputConfig for that task's surface. The volatile
 * pendingTask, cachedOutput, rotation and released fields are shared with release. release does
 * nothing until a task exists, and then signals end of input to the task's encoder.
 */
package com.evrimex.colors.oppo.engine;

import android.media.metrics.LogSessionId;
import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class CodecSession {

    public final BitmapCallback codecState;

    public volatile EncodeTaskBase pendingTask;

    public final SessionBuffer buffer;

    public final LogSessionId collector;

    public final EncodeTaskBase.Factory factory;

    public final String mimeType;

    public final ResultCell resultCell;

    public final List fallbackPolicy;

    public final CollectorHolder2 configPolicy;

    public volatile SurfaceOutputConfig cachedOutput;

    public volatile int rotation;

    public volatile boolean released;

    public final int flags;

    /**
     * Fails through EngineUtils.require when codecState.range is null, and with
     * NullPointerException when codecState.codec is null. A buffer's mimeOverride takes precedence
     * over the codec's own type.
     */
    public CodecSession(EncodeTaskBase.Factory factory, BitmapCallback codecState,
                        CollectorHolder2 configPolicy, CollectorHolder2 fallbackPolicy,
                        SessionBuffer buffer, ResultCell resultCell, LogSessionId collector) {
        EngineUtils.require(!(codecState.range == null));
        this.factory = factory;
        this.codecState = codecState;
        this.configPolicy = configPolicy;
        this.fallbackPolicy = fallbackPolicy;
        this.buffer = buffer;
        this.resultCell = resultCell;
        this.collector = collector;

        String requestedMime = codecState.codec;
        Objects.requireNonNull(requestedMime);
        String overrideMime = buffer != null ? buffer.mimeOverride : null;
        if (overrideMime != null) {
            requestedMime = overrideMime;
        } else if (MimeHelper.needsDefault(requestedMime)) {
            requestedMime = "video/hevc";
        }

        String selectedMime = "video/hevc";
        // The flag starts from the buffer's count, or 0 without a buffer, and the decoder check
        // below runs only when it is 0.
        int i = buffer != null ? buffer.count : 0;

        // Without a codec for the requested type and color range, HEVC is used, or mode 2 when HEVC has none either.
        if (i == 0 && ColorRange.isValid(codecState.range)
                && CodecLookup.findDecoders(requestedMime, codecState.range).isEmpty()) {
            if (CodecLookup.findDecoders("video/hevc", codecState.range).isEmpty()) {
                // Here the requested type is kept. When HEVC does have a decoder, selectedMime
                // stays "video/hevc" and the flag stays 0.
                i = 2;
                selectedMime = requestedMime;
            }
        } else {
            selectedMime = requestedMime;
        }

        Pair<String, Integer> pair = Pair.create(selectedMime, i);

        this.mimeType = (String) pair.first;
        this.flags = ((Integer) pair.second).intValue();
    }

    /**
     * Returns null once released is set. After a call succeeds, every later call returns the same
     * cached config and ignores the new size.
     */
    public final SurfaceOutputConfig createDetector(int width, int height) throws SessionException {
        if (this.released) {
            return null;
        }

        SurfaceOutputConfig output = this.cachedOutput;
        if (output != null) {
            return output;
        }

        // A portrait size is swapped to landscape and marked as rotated by 90 degrees.
        if (width < height) {
            this.rotation = 90;
            int swap = height;
            height = width;
            width = swap;
        }

        // Example: 1080x1920 gives rotation 90 and size 1920x1080. With codecState.rotationDegrees
        // 270, 270 % 180 equals 90 % 180, so rotation becomes 270.
        if (this.codecState.rotationDegrees % 180 == this.rotation % 180) {
            this.rotation = this.codecState.rotationDegrees;
        }

        CollectorHolder2 configPolicy = this.configPolicy;

        // Falls back to the opposite rotation, else to the first supported one with the sizes swapped back.
        if (!configPolicy.contains(this.rotation)) {
            // Example: if configPolicy lacks 90 but contains 270, rotation becomes 270 and the
            // size is left as it is.
            int opposite = (this.rotation + 180) % 360;
            if (configPolicy.contains(opposite)) {
                this.rotation = opposite;
            } else {
                this.rotation = ((Integer) configPolicy.get(0)).intValue();
                int swap = height;
                height = width;
                width = swap;
            }
        }

        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.width = width;
        requestBuilder.height = height;
        requestBuilder.patch = 0;
        requestBuilder.setPatch(this.codecState.patch);
        requestBuilder.frame = MimeHelper.resolve(this.mimeType);

        // A valid range becomes DEFAULT when the flag is nonzero, UNSPECIFIED becomes DEFAULT in
        // either branch, and any other range is kept.
        ColorRange range = (ColorRange.isValid(this.codecState.range) && this.flags != 0)
                ? ColorRange.DEFAULT
                : (ColorRange.UNSPECIFIED.equals(this.codecState.range))
                  ? ColorRange.DEFAULT : this.codecState.range;

        Objects.requireNonNull(range);

        requestBuilder.quantizer = range;

        BitmapCallback state = new BitmapCallback(requestBuilder);

        // The task is built from a copy whose frame is the codec CodecAdapter picks from
        // fallbackPolicy, so the task's state can differ from the requested one.
        RequestBuilder tempBuilder = state.toBuilder();
        tempBuilder.frame = MimeHelper.resolve(CodecAdapter.selectCodec(state, this.fallbackPolicy));
        this.pendingTask = this.factory.build(new BitmapCallback(tempBuilder), this.collector);

        BitmapCallback bitmapCallback = ((EncodeTask) this.pendingTask).state;
        SessionBuffer buffer = this.buffer;

        if (buffer != null) {
            ResultCell cell = this.resultCell;
            boolean rotate = this.rotation != 0;
            int flag = this.flags;
            CodedOutput outputBuilder = buffer.toOutput();

            if (buffer.count != flag) {
                outputBuilder.count = flag;
            }

            if (!Objects.equals(state.codec, bitmapCallback.codec)) {
                outputBuilder.setCodec(bitmapCallback.codec);
            }

            // With a rotation, a changed height is recorded in value. Without one, a changed
            // stride is recorded.
            if (rotate) {
                if (state.height != bitmapCallback.height) {
                    outputBuilder.value = bitmapCallback.height;
                }
            } else if (state.stride != bitmapCallback.stride) {
                outputBuilder.value = bitmapCallback.stride;
            }

            cell.setOutput(outputBuilder.build());
        }

        // The config takes its size from the task's state rather than the request, and the task
        // must expose a non-null surface.
        this.cachedOutput = new SurfaceOutputConfig(Objects.requireNonNull(((EncodeTask) this.pendingTask).surface),
                bitmapCallback.height, bitmapCallback.stride, this.rotation, true);

        // If released was set while the task was being built, the task is released here, yet the
        // config is still cached and returned.
        if (this.released) {
            ((EncodeTask) this.pendingTask).release();
        }

        return this.cachedOutput;
    }

    /**
     * Pauses once for 100 ms if the task is not yet ready and does not check again. It then waits
     * for the SyncLock monitor before signalling end of input.
     */
    public final void release() throws SessionException {
        if (this.pendingTask != null) {
            EncodeTask task = (EncodeTask) this.pendingTask;

            if (!task.ready.get()) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }

            LinkedHashMap entries = SyncLock.entries;
            // Waits until no other thread holds the lock.
            synchronized (SyncLock.class) {
            }

            try {
                task.encoder.signalEndOfInputStream();
            } catch (RuntimeException e) {
                ErrorReporter.report(e);
                throw task.wrap(e);
            }
        }
    }
}
