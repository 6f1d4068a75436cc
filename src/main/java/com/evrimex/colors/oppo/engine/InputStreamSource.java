/*
 * Adapts a java.io.InputStream to the buffered-source interface. Each read copies at most one
 * segment's remaining room from the stream into the tail segment of a SourceBuffer, checking the
 * timeout first. close closes the wrapped stream.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.io.InputStream;
import okio.Timeout;

public final class InputStreamSource implements ClosableStream {
    public final InputStream input;
    public final Timeout timeout;

    @Override
    public final Timeout timeout() {
        return timeout;
    }

    @Override
    public final long read(SourceBuffer buffer, long byteCount) {
        try {
            buffer.getClass();
            if (byteCount == 0L) {
                return 0L;
            }
            if (byteCount >= 0L) {
                try {
                    timeout.throwIfReached();
                    ByteSegment segment = buffer.writableSegment(1);
                    // Segments hold 8192 bytes, so one call fills only the room left in the
                    // current segment. Asking for 100000 bytes with 1000 already used reads at
                    // most 7192.
                    int newBytes = (int) Math.min(byteCount, 8192 - segment.limit);
                    int byteCount_int = input.read(segment.data, segment.limit, newBytes);
                    if (byteCount_int == -1) {
                        // At end of stream, a tail segment with no unread bytes is unlinked from
                        // the buffer and returned to the pool, so the buffer keeps no empty tail.
                        if (segment.pos == segment.limit) {
                            buffer.head = segment.pop();
                            ObjectPool.recycle(segment);
                        }
                        return -1;
                    }
                    // The segment limit and the buffer size both advance by the bytes read, which
                    // keeps them in step.
                    segment.limit += byteCount_int;
                    long currentSize = buffer.size;
                    buffer.size = currentSize + byteCount_int;
                    return byteCount_int;
                } catch (AssertionError e) {
                    // Only assertion errors that AssertionFilter matches become IOExceptions.
                    // Others propagate unchanged.
                    if (AssertionFilter.matches(e)) {
                        throw new IOException(e);
                    }
                    throw e;
                }
            }
            ErrorPayload.fail(Strings.concat("byteCount < 0: ", byteCount, ""));
            return 0L;
        } catch (Throwable thrown) {
            // Anything thrown, checked exceptions included, is rethrown as is through sneakyThrow,
            // since read declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        input.close();
    }

    @Override
    public final String toString() {
        return "source(" + input + ")";
    }

    public InputStreamSource(InputStream input, Timeout timeout) {
        input.getClass();
        this.input = input;
        this.timeout = timeout;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
