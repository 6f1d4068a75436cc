/*
 * Base for sample processors that convert one buffer of samples at a time. configure records the
 * input format and asks applyLookup for the output format; the processor is active only when that
 * output is not NOT_SET. Subclasses fill a reused direct buffer from allocate, and getOutput hands
 * it over once. queueEndOfStream plus an empty pending buffer marks the end. flush commits the
 * configured formats into stateA and stateB and drops pending output, while reset returns every
 * field to its unset state.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ShaderBase implements SampleProcessor {
    public boolean ready;
    public ByteBuffer storage;
    /**
     * Both buffers start as the shared EMPTY_BUFFER. isEnded and getOutput rely on identity
     * comparison with that sentinel.
     */
    public ByteBuffer pending = storage = SampleProcessor.EMPTY_BUFFER;
    public SampleFormat output;
    public SampleFormat stateA;
    public SampleFormat stateB;
    public SampleFormat input;

    public ShaderBase() {
        SampleFormat lookup = SampleFormat.NOT_SET;
        input = lookup;
        output = lookup;
        stateA = lookup;
        stateB = lookup;
    }

    @Override
    public boolean isEnded() {
        return ready && pending == SampleProcessor.EMPTY_BUFFER;
    }

    @Override
    public ByteBuffer getOutput() {
        // Pending output is handed out once; a second call before new output returns the empty
        // sentinel.
        ByteBuffer buffer = pending;
        pending = SampleProcessor.EMPTY_BUFFER;
        return buffer;
    }

    @Override
    public final void flush(StreamInfo info) {
        pending = SampleProcessor.EMPTY_BUFFER;
        ready = false;
        // Flushing is the point where the formats from configure take effect as the current stateA
        // and stateB.
        stateA = input;
        stateB = output;
        onFlush();
    }

    @Override
    public final SampleFormat configure(SampleFormat lookup) throws UnsupportedFormatException {
        input = lookup;
        output = applyLookup(lookup);
        return isActive() ? output : SampleFormat.NOT_SET;
    }

    @Override
    public final void queueEndOfStream() {
        ready = true;
        onQueueEndOfStream();
    }

    public SampleFormat applyLookup(SampleFormat lookup) throws UnsupportedFormatException {
        // Only encoding 2 is accepted. Any other value throws, and a format with sampleRate -1
        // makes the processor inactive rather than failing.
        if (lookup.encoding != 2) {
            throw new UnsupportedFormatException(lookup);
        } else {
            return lookup.sampleRate != -1 ? lookup : SampleFormat.NOT_SET;
        }
    }

    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }

    public final ByteBuffer allocate(int size) {
        // Storage only grows, and a smaller request reuses the existing buffer after clearing its
        // position and limit. The returned buffer also becomes the pending output.
        if (storage.capacity() < size) {
            storage = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) storage).clear();
        }

        pending = storage;
        return pending;
    }

    @Override
    public boolean isActive() {
        return output != SampleFormat.NOT_SET;
    }

    @Override
    public final void reset() {
        pending = SampleProcessor.EMPTY_BUFFER;
        ready = false;
        // Dropping storage here means the next allocate will allocate a fresh buffer.
        storage = SampleProcessor.EMPTY_BUFFER;
        input = SampleFormat.NOT_SET;
        output = SampleFormat.NOT_SET;
        stateA = SampleFormat.NOT_SET;
        stateB = SampleFormat.NOT_SET;
        onReset();
    }
}
