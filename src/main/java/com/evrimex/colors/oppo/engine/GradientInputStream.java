/*
 * Reads bytes buffered for one stream of a flow-controlled connection, with the BufferSource as
 * the lock and monitor it shares with the writer side. The read method waits on that monitor until
 * bytes, an error or a non-blocking exit appears, then drains up to the requested count. Once
 * enough bytes are read, it tells the connection to return read-window credit. The close method
 * drops unread bytes, credits them back to the connection and wakes any blocked reader.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;
import java.util.TimeZone;
import okio.Timeout;

public final class GradientInputStream implements ClosableStream {

    public final DataBuffer readBuffer;
    public final DataBuffer writeBuffer;
    public final BufferSource source;
    public final long byteCount;
    public boolean closed;
    public boolean nonBlocking;

    public GradientInputStream(BufferSource source, long byteCount, boolean nonBlocking) {
        this.source = source;
        this.byteCount = byteCount;
        this.nonBlocking = nonBlocking;
        this.writeBuffer = new DataBuffer();
        this.readBuffer = new DataBuffer();
    }

    @Override
    public Timeout timeout() {
        return this.source.readTimeout;
    }

    @Override
    public void close() {
        long discarded;
        // Closed is set and the buffer is cleared under the source lock, so a reader blocked in
        // wait wakes up, sees closed and throws instead of waiting forever.
        synchronized (this.source) {
            this.closed = true;
            DataBuffer buffered = this.readBuffer;
            discarded = buffered.size;
            buffered.clear();
            source.notifyAll();
        }

        // Bytes that were discarded unread still count as consumed, so the connection's
        // flow-control accounting stays in step with what the peer sent.
        if (discarded > 0L) {
            TimeZone zone = TimeZones.defaultZone;
            source.connection.consumeBytes(discarded);
        }

        source.closeIfNeeded();
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        try {
            if (sink == null) {
                throw new NullPointerException("sink == null");
            } else if (byteCount >= 0L) {
                boolean waiting;
                IOException error;
                long result;
                // Each pass takes the lock again, because after source.wait returns the buffer,
                // error and closed state may all have changed.
                do {
                    synchronized (source) {
                        ThrottledSink timeoutSink = source.sink;
                        waiting = true;
                        boolean hasTimeoutSink1 = timeoutSink.finished || timeoutSink.closed;
                        if (hasTimeoutSink1) {
                            source.readTimeout.enter();
                        }

                        try {
                            // With nonBlocking set, a stream error is not raised, so the loop ends
                            // with result -1 and the caller sees end of stream.
                            if (source.errorCode() != null && !nonBlocking) {
                                error = source.errorException;
                                if (error == null) {
                                    error = new StreamErrorException(Objects.requireNonNull(source.errorCode()));
                                }
                            } else {
                                error = null;
                            }

                            if (closed) {
                                throw new IOException("stream closed");
                            }

                            DataBuffer buffered = readBuffer;
                            long available = buffered.size;
                            if (available > 0L) {
                                // Example: byteCount 8192 with 3000 bytes buffered reads 3000, and
                                // byteCount 100 with 3000 buffered reads 100.
                                result = buffered.read(sink, Math.min(byteCount, available));
                                WindowCounters.update(source.readWindow, result, 0L, 2);
                                long unacknowledged = source.readWindow.unacknowledged();
                                // Credit is returned in bulk once the unacknowledged bytes reach
                                // half the initial window, using integer division. A window of
                                // 65535 gives a threshold of 32767. No credit is sent once an
                                // error is pending.
                                if (error == null && unacknowledged >= source.connection.settings.initialWindowSize() / 2) {
                                    source.connection.writeWindowUpdate(source.streamId, unacknowledged);
                                    WindowCounters.update(source.readWindow, 0L, unacknowledged, 1);
                                }
                                waiting = false;
                            } else {
                                // Block until data arrives, unless the stream is finished or failed.
                                if (!nonBlocking && error == null) {
                                    try {
                                        source.wait();
                                    } catch (InterruptedException interrupted) {
                                        // The interrupt flag is restored before the
                                        // InterruptedIOException is thrown, so code further up can
                                        // still see the interrupt.
                                        Thread.currentThread().interrupt();
                                        throw new InterruptedIOException();
                                    }
                                } else {
                                    waiting = false;
                                }
                                result = -1L;
                            }
                        } finally {
                            // Exit is paired with the enter above under the same condition, so the
                            // timeout is left even when the block throws.
                            if (hasTimeoutSink1) {
                                source.readTimeout.exit();
                            }
                        }
                    }
                } while (waiting);

                // Any non-negative result is a real byte count and is returned before the error is
                // checked, so buffered bytes are delivered ahead of a pending error.
                if (result != -1L) {
                    return result;
                }

                if (error != null) {
                    throw error;
                } else {
                    return -1L;
                }
            } else {
                Requirements.reject(Strings.concat("byteCount < 0: ", byteCount, ""));
                return 0;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException are rethrown unchanged, even though read
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casts to the erased type parameter, so the cast is unchecked and any Throwable leaves
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
