/*
 * Passes audio through unchanged, then pads it to a target length. queueInput copies each input
 * into a reusable direct scratch buffer, which getOutput hands back once. After signalEndOfInput,
 * getOutput returns chunks from a direct buffer that nothing here writes into, so they hold the
 * zeros that allocateDirect gives, until framesWritten reaches totalFrames. setPendingFormat must
 * come before configure, which adopts the pending format, takes nextStartUs as startUs and derives
 * totalFrames from it and the sample rate.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.common.base.Preconditions;

public final class BufferedStreamNode implements StreamNode {
    public long startUs;
    public long nextStartUs;
    public StreamState format;
    public StreamState pendingFormat;
    public ByteBuffer scratchBuffer;
    public ByteBuffer outputBuffer;
    public ByteBuffer pendingOutput;
    public long framesWritten;
    public long totalFrames;
    public boolean inputEnded;

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        if (!inputBuffer.hasRemaining()) {
            return;
        }
        int i = this.format.bytesPerFrame;
        // Only whole frames are counted: with 4 bytes per frame, a 10-byte input adds 2 frames.
        this.framesWritten += inputBuffer.remaining() / i;
        int remaining = inputBuffer.remaining();
        // The scratch buffer is replaced only when it is too small, so its capacity only grows
        // until configure or reset swaps it for the empty buffer.
        if (this.scratchBuffer.capacity() < remaining) {
            this.scratchBuffer = ByteBuffer.allocateDirect(remaining).order(ByteOrder.nativeOrder());
        } else {
            this.scratchBuffer.clear();
        }
        this.scratchBuffer.put(inputBuffer).flip();
        this.pendingOutput = this.scratchBuffer;
    }

    @Override
    public final void signalEndOfInput() {
        this.inputEnded = true;
    }

    @Override
    public final ByteBuffer getOutput() {
        // Copied input is drained before any padding starts; the returned buffer is swapped for
        // the empty buffer, so a second call without new input returns empty.
        if (!this.inputEnded || this.pendingOutput.hasRemaining() || this.framesWritten >= this.totalFrames) {
            ByteBuffer temp = this.pendingOutput;
            this.pendingOutput = StreamNode.EMPTY_BUFFER;
            return temp;
        }
        long framesLeft = this.totalFrames - this.framesWritten;
        int i = this.format.bytesPerFrame;
        long remainingBytes = i * framesLeft;
        Preconditions.checkState(remainingBytes >= 0);
        if (this.outputBuffer.capacity() == 0) {
            this.outputBuffer = ByteBuffer.allocateDirect(i * 4096).order(ByteOrder.nativeOrder());
        }
        this.outputBuffer.clear();
        // Example: with 4 bytes per frame, capacity is 16384 bytes; 3904 frames left gives 15616
        // bytes, so the limit shrinks to that, while a larger remainder returns a full 4096-frame
        // chunk.
        if (remainingBytes < this.outputBuffer.capacity()) {
            this.outputBuffer.limit((int)remainingBytes);
        }
        this.framesWritten += this.outputBuffer.remaining() / this.format.bytesPerFrame;
        return this.outputBuffer;
    }

    @Override
    public final boolean isEnded() {
        return this.inputEnded && this.framesWritten >= this.totalFrames && !this.pendingOutput.hasRemaining();
    }

    @Override
    public final StreamState setPendingFormat(StreamState stream) throws StreamException {
        if (!ArrayUtil.isSupportedEncoding(stream.encoding)) {
            throw new StreamException(stream);
        }
        this.pendingFormat = stream;
        return stream;
    }

    @Override
    public final void configure(StreamConfig streamConfig) {
        this.format = this.pendingFormat;
        long j = this.nextStartUs;
        this.startUs = j;
        this.totalFrames = ArrayUtil.frameCount(this.format.sampleRate, j);
        framesWritten = 0;
        this.pendingOutput = this.outputBuffer = this.scratchBuffer = StreamNode.EMPTY_BUFFER;
        this.inputEnded = false;
        // An active node requires a zero offset in the config.
        Preconditions.checkState(!isActive() || streamConfig.offset == 0);
    }

    @Override
    public final void reset() {
        this.pendingFormat = this.format = StreamState.NOT_SET;
        this.totalFrames = 0L;
        // This value marks a start time as unset, and isActive reports false while startUs holds
        // it.
        this.startUs = -9223372036854775807L;
        this.nextStartUs = -9223372036854775807L;
        this.framesWritten = 0L;
        this.scratchBuffer = this.outputBuffer = StreamNode.EMPTY_BUFFER;
        this.inputEnded = false;
    }

    @Override
    public final boolean isActive() {
        return !this.format.equals(StreamState.NOT_SET) && this.startUs != -9223372036854775807L;
    }
}
