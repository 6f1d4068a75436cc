/*
 * Frame reader that routes sample reads and writes either to a wrapped reader or to an internal
 * byte buffer. An atomic flag, checked on every call, chooses the target. Format changes always go
 * to the wrapped reader, and duration updates are dropped.
 */
package com.evrimex.colors.oppo.engine;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchingFrameReader implements FrameReader {

    /**
     * The constructor sets upstream and delegate to the same reader. setFormat uses upstream,
     * while current() uses delegate.
     */
    public final DelegateFrameReader upstream;
    public final DelegateFrameReader delegate;
    public final ByteBufferReader buffered = new ByteBufferReader();
    /**
     * Starts false, so every call reaches the delegate until the flag is set.
     */
    public final AtomicBoolean useBuffer = new AtomicBoolean(false);

    public SwitchingFrameReader(DelegateFrameReader reader) {
        this.upstream = reader;
        this.delegate = reader;
    }

    @Override
    public final void setFormat(BitmapCallback xa) {
        this.upstream.setFormat(xa);
    }

    @Override
    public final int readSample(SampleDataReader node, int i, boolean z) throws ReadAbortedException, SourceReadException, ParseFailureException, HttpReadException, LoadCanceledException, BufferReadException, EOFException, InterruptedIOException {
        return current().readSample(node, i, z);
    }

    @Override
    public final void writeSample(BitWriter vn, int i, int i2) {
        current().writeSample(vn, i, i2);
    }

    @Override
    public final void setDuration(long j) {
    }

    @Override
    public final void writeSampleData(int i, BitWriter vn) {
        current().writeSampleData(i, vn);
    }

    @Override
    public final int readSampleData(SampleDataReader node, int i, boolean z) throws ReadAbortedException, SourceReadException, ParseFailureException, HttpReadException, LoadCanceledException, BufferReadException, EOFException, InterruptedIOException {
        return current().readSampleData(node, i, z);
    }

    @Override
    public final void sampleMetadata(long j, int i, int i2, int i3, ByteSegment2 y) {
        current().sampleMetadata(j, i, i2, i3, y);
    }

    public final FrameReader current() {
        // Reads the flag on each call, so a switch takes effect from the next forwarded call and
        // is visible across threads.
        return this.useBuffer.get() ? this.buffered : this.delegate;
    }
}
