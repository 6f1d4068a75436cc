/*
 * Audio stage that changes playback rate, pitch and channel count by streaming PCM bytes through
 * an EngineConfig. configure records the requested input and output formats and marks them dirty,
 * and flush applies them by building a new engine or by flushing the current one. After that,
 * queueInput writes bytes in, getOutput drains whatever the engine has ready, and queueEndOfStream
 * followed by isEnded signals completion. Byte counters kept in between let scaleDuration convert
 * input durations into output durations.
 */
package com.evrimex.colors.oppo.engine;

import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import androidx.media3.common.util.Util;

public final class RateConverter implements RateNode {
    public long bytesWritten;
    public EngineConfig engine;
    public long drainedBytes;
    public boolean dirty;
    /**
     * When true, the stage stays active even at rate 1.0, pitch 1.0 and an unchanged channel
     * count.
     */
    public final boolean forceActive;
    public boolean endOfInput = false;
    public float rate = 1.0f;
    public float pitch = 1.0f;
    public ChannelState inputState = ChannelState.DEFAULT;
    public ChannelState outputState = ChannelState.DEFAULT;
    public ChannelState sourceState = ChannelState.DEFAULT;
    public ChannelState targetState = ChannelState.DEFAULT;
    public ByteBuffer scratch;
    public ByteBuffer pending;
    /**
     * -1 means the output channel count follows the input; any other value overrides it in
     * configure.
     */
    public int forcedChannels;

    public RateConverter(boolean forceActive) {
        // Both buffers start as the shared EMPTY buffer, so getOutput returns an empty buffer
        // until the engine produces output.
        ByteBuffer empty = RateNode.EMPTY;
        this.scratch = empty;
        this.pending = empty;
        this.forcedChannels = -1;
        this.forceActive = forceActive;
    }

    @Override
    public final boolean isEnded() {
        if (endOfInput) {
            EngineConfig engineConfig = engine;
            // The stage counts as ended only after end of stream has been queued, and only when
            // there is either no engine or no output left to read.
            if (engineConfig == null || engineConfig.availableOutputBytes() == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ByteBuffer getOutput() {
        int available;
        EngineConfig engineConfig = engine;
        if (engineConfig != null && (available = engineConfig.availableOutputBytes()) > 0) {
            // The scratch buffer grows only when it is too small (for example, capacity 4096 with
            // 6000 bytes available allocates 6000); otherwise it is cleared and reused, so the
            // caller must finish with each returned buffer before calling getOutput again.
            if (scratch.capacity() < available) {
                scratch = ByteBuffer.allocateDirect(available).order(ByteOrder.nativeOrder());
            } else {
                ((Buffer) scratch).clear();
            }
            engine.readOutput(scratch);
            ((Buffer) scratch).flip();
            drainedBytes += available;
            pending = scratch;
        }
        ByteBuffer result = this.pending;
        // Each batch is handed out once; until the engine has more output, the next call returns
        // EMPTY.
        pending = RateNode.EMPTY;
        return result;
    }

    @Override
    public final void queueInput(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            return;
        }
        EngineConfig engineConfig = this.engine;
        // getClass() throws if no engine exists, which is the case until a flush has run while the
        // stage was active and configured.
        engineConfig.getClass();
        // The byte count is added before the write; scaleDuration later subtracts the engine's
        // pending input from it.
        bytesWritten += buffer.remaining();
        engineConfig.writeInput(buffer);
    }

    @Override
    public final void flush(dilationMatrix ignore) {
        if (isActive()) {
            // Formats set by configure take effect only here, because scaleDuration and the engine
            // read sourceState and targetState.
            sourceState = inputState;
            targetState = outputState;
            // A new engine is built only after configure has set dirty; otherwise the existing
            // engine is flushed and keeps its settings. The last constructor argument is true only
            // for encoding 4.
            if (dirty) {
                engine =
                        new EngineConfig(
                                sourceState.channels,
                                sourceState.sampleRate,
                                rate,
                                pitch,
                                targetState.channels,
                                sourceState.encoding == 4);
            } else {
                EngineConfig engineConfig = engine;
                if (engineConfig != null) {
                    engineConfig.flush();
                }
            }
        }
        // Counters and pending output are cleared on every flush, so duration scaling starts from
        // the flush.
        pending = RateNode.EMPTY;
        bytesWritten = 0L;
        drainedBytes = 0L;
        endOfInput = false;
    }

    @Override
    public final ChannelState configure(ChannelState inputState) throws InvalidStateException {
        int channels;
        int encoding = inputState.encoding;
        // Only encodings 2 and 4 are accepted; any other encoding throws InvalidStateException
        // carrying the rejected input format.
        if (encoding != 2 && encoding != 4) {
            throw new InvalidStateException(inputState);
        }
        int keep = forcedChannels;
        if (keep == -1) {
            channels = inputState.channels;
        } else {
            channels = keep;
        }

        this.inputState = inputState;
        // The output keeps the input's sample rate and encoding; only the channel count can
        // differ.
        this.outputState = new ChannelState(channels, inputState.sampleRate, encoding);
        this.dirty = true;
        return this.outputState;
    }

    @Override
    public final void queueEndOfStream() {
        EngineConfig engineConfig = engine;
        if (engineConfig != null) {
            engineConfig.finishInput();
        }
        endOfInput = true;
    }

    @Override
    public final long scaleDuration(long duration) {
        long result;
        // Use measured byte counts once enough output exists, otherwise fall back to the rate.
        if (drainedBytes >= 1024) {
            long written = bytesWritten;
            EngineConfig engineConfig = engine;
            // drainedBytes grows only while an engine exists, so reaching 1024 implies an engine;
            // getClass() only asserts that it is there.
            engineConfig.getClass();
            long pendingBytes = written - engineConfig.pendingInputBytes();
            if (targetState.channels == sourceState.channels) {
                result = Util.scaleLargeValue(duration, drainedBytes, pendingBytes, RoundingMode.DOWN);
            } else {
                result = Util.scaleLargeValue(duration, ((long) sourceState.channels) * drainedBytes, ((long) targetState.channels) * pendingBytes, RoundingMode.DOWN);
            }
        } else {
            // Before enough output has been measured, the duration is simply divided by the rate,
            // so 1000 at rate 2.0 gives 500.
            result = (long) (((double) duration) / ((double) rate));
        }
        return result;
    }

    @Override
    public final boolean isActive() {
        // An output channel count of -1 makes the stage inactive, whatever the rate, pitch or
        // forceActive setting.
        if (outputState.channels == -1) {
            return false;
        }
        // Rate and pitch within 0.0001 of 1.0 count as unchanged, so a rate of 1.00005 alone does
        // not activate the stage.
        return forceActive
                || !(Math.abs(rate - 1.0f) < 0.0001f)
                || !(Math.abs(pitch - 1.0f) < 0.0001f)
                || outputState.channels != inputState.channels;
    }

    @Override
    public final void reset() {
        // Returns every field to its constructed state, including releasing the scratch buffer to
        // EMPTY; only forceActive is kept.
        float f = 1.0f;
        this.rate = f;
        this.pitch = f;
        ChannelState channelState = ChannelState.DEFAULT;
        this.inputState = channelState;
        this.outputState = channelState;
        this.sourceState = channelState;
        this.targetState = channelState;
        this.pending = EMPTY;
        this.scratch = EMPTY;
        this.forcedChannels = -1;
        this.dirty = false;
        this.engine = null;
        this.bytesWritten = 0L;
        this.drainedBytes = 0L;
        this.endOfInput = false;
    }
}
