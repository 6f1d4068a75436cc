package com.evrimex.colors.oppo.engine;

import java.nio.ByteBuffer;
import okio.Timeout;

/**
 * Reads the remaining bytes of a {@link ByteBuffer} slice.
 */
public final class ByteBufferStream implements ClosableStream {

    /**
     * Covers the caller's buffer from its position to its limit, so reads here leave the caller's
     * position unchanged.
     */
    public final ByteBuffer slice;
    public final int capacity;

    public ByteBufferStream(final ByteBuffer buffer) {
        slice = buffer.slice();
        capacity = slice.capacity();
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final long read(final ByteAccumulator sink, final long byteCount) {
        if (slice.position() == capacity) {
            // Returns -1 once the position has reached the slice capacity, marking the end of
            // data.
            return -1;
        } else {
            // Caps the limit at byteCount bytes past the position; e.g. with capacity 100,
            // position 90 and byteCount 50, the limit becomes 100.
            final int pos = (int) (slice.position() + byteCount);
            slice.limit(pos > capacity ? capacity : pos);
            return sink.write(slice);
        }
    }

    @Override
    public final void close() {
        // Do nothing
    }
}
