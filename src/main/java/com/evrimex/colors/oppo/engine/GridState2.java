/*
 * Buffers bytes written to a stream and sends them to source.connection in chunks limited by the
 * source's write window. write and flush push data through transferChunk, which blocks on the
 * source monitor until bytesWritten falls below writeLimit. It then reserves a chunk while holding
 * the lock and sends it outside the lock under writeTimeout. close drains the buffer, marking the
 * last chunk final, then sets closed and wakes every thread waiting on the source.
 */
package com.evrimex.colors.oppo.engine;

import java.io.InterruptedIOException;
import java.util.TimeZone;
import okio.Timeout;

public final class GridState2 implements BufferedWriterSink {
    /**
     * Read and set under the source monitor; once it is true, writers waiting for window space
     * stop blocking.
     */
    public boolean closed;
    public final BufferSource source;
    public final boolean isSink;
    public final DataBuffer buffer;

    public GridState2(BufferSource source, boolean isSink) {
        this.source = source;
        this.isSink = isSink;
        this.buffer = new DataBuffer();
    }

    @Override
    public final Timeout timeout() {
        return this.source.writeTimeout;
    }

    // Waits until the source accepts more bytes, then sends as much of the buffer as it allows.
    public final void transferChunk(boolean finishOnLastChunk) {
        try {
            BufferSource source = this.source;
            long count;
            boolean finished;
            synchronized (source) {
                source.writeTimeout.enter();
                try {
                    // Blocks while the window is used up, unless isSink is set, this sink is
                    // closed or the source reports an error; close calls notifyAll to wake it.
                    while (source.bytesWritten >= source.writeLimit && !isSink
                            && !closed && source.errorCode() == null) {
                        try {
                            source.wait();
                        } catch (InterruptedException e) {
                            // Keeps the thread's interrupted status for callers, which the
                            // InterruptedIOException alone would lose.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    source.writeTimeout.exitAndCheck();
                }
                source.checkNotClosed();
                count = Math.min(source.writeLimit - source.bytesWritten, buffer.size);
                // Reserving the bytes before releasing the lock stops another writer from claiming
                // the same window space.
                source.bytesWritten += count;
                // Only a chunk that empties the whole buffer may carry the final flag.
                finished = finishOnLastChunk && count == buffer.size;
            }
            this.source.writeTimeout.enter();
            try {
                BufferSource current = this.source;
                current.connection.writeData(current.streamId, finished, buffer, count);
            } finally {
                this.source.writeTimeout.exitAndCheck();
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw only lets the compiler see that the method
            // ends here.
            throw rethrow(thrown);
        }
    }

    @Override // com.evrimex.colors.oppo.engine.BufferedWriterSink
    public final void write(DataBuffer filter, long image) {
        TimeZone string = Defaults.timeZone;
        DataBuffer buffer = this.buffer;
        buffer.write(filter, image);
        // Sends only while at least 16384 bytes are buffered; a smaller remainder waits for flush
        // or close.
        while (buffer.size >= 16384) {
            transferChunk(false);
        }
    }

    @Override // com.evrimex.colors.oppo.engine.BufferedWriterSink
    public final void flush() {
        BufferSource source = this.source;
        TimeZone string = Defaults.timeZone;
        synchronized (source) {
            source.checkNotClosed();
        }
        while (this.buffer.size > 0) {
            transferChunk(false);
            this.source.connection.writer.flush();
        }
    }

    @Override
    public final void close() {
        BufferSource source = this.source;
        TimeZone string = Defaults.timeZone;
        boolean noError;
        synchronized (source) {
            if (closed) {
                return;
            }
            noError = source.errorCode() == null;
        }
        BufferSource current = this.source;
        if (!current.sink.isSink) {
            if (buffer.size > 0L) {
                while (buffer.size > 0L) {
                    transferChunk(true);
                }
            } else if (noError) {
                // Nothing buffered: send an empty final frame.
                current.connection.writeData(current.streamId, true, null, 0L);
            }
        }
        BufferSource locked = this.source;
        synchronized (locked) {
            closed = true;
            locked.notifyAll();
        }
        this.source.connection.writer.flush();
        this.source.cancelIfNecessary();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
