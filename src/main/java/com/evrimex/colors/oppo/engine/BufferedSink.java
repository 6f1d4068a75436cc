/*
 * Collects writes in an in-memory Buffer and passes them on to a BufferedWriterSink. Each write
 * method adds bytes to the buffer and then calls emitCompleteSegments. That call sends everything
 * downstream except a tail segment that can still take more bytes. flush sends all buffered bytes
 * and then flushes the downstream sink. close sends the rest, closes the downstream sink and marks
 * this sink closed. After close, each write method and flush call StateErrors.fail("closed").
 */
package com.evrimex.colors.oppo.engine;

import java.nio.ByteBuffer;
import okio.Timeout;

public final class BufferedSink implements ByteSink {
    public boolean closed;
    public final BufferedWriterSink sink;
    public final Buffer buffer;

    public BufferedSink(BufferedWriterSink bufferedWriterSink) {
        this.sink = bufferedWriterSink;
        this.buffer = new Buffer();
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    /**
     * Works out how many bytes to send. It starts from the buffer size and subtracts the unread
     * bytes of the tail segment if that segment is owned and not yet full. For example, with size
     * 10000 and a tail holding 1808 bytes (pos 0, limit 1808), it writes 8192.
     */
    public final ByteSink emitCompleteSegments() {
        if (this.closed) {
            StateErrors.fail("closed");
            return null;
        }
        Buffer buffer = this.buffer;
        long j = buffer.size;
        // With an empty buffer, the segment list is not read at all.
        if (j == 0) {
            j = 0;
        } else {
            ByteSegment head = buffer.head;
            ByteSegment tail = head.prev;
            // A tail segment that is still writable stays in the buffer
            if (tail.limit < 8192 && tail.owner) {
                j -= tail.limit - tail.pos;
            }
        }
        if (j > 0) {
            this.sink.write(buffer, j);
        }
        return this;
    }

    public final ByteSink writeByte(int i) {
        if (this.closed) {
            StateErrors.fail("closed");
            return null;
        }
        this.buffer.writeByte(i);
        emitCompleteSegments();
        return this;
    }

    public final ByteSink writeInt(int i) {
        if (this.closed) {
            StateErrors.fail("closed");
            return null;
        }
        this.buffer.writeInt(i);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final ByteSink writeUtf8(String str) {
        if (this.closed) {
            StateErrors.fail("closed");
            return null;
        }
        this.buffer.writeUtf8(str);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final void write(Buffer source, long j) {
        if (this.closed) {
            StateErrors.fail("closed");
        } else {
            this.buffer.write(source, j);
            emitCompleteSegments();
        }
    }

    @Override
    public final void close() {
        BufferedWriterSink bufferedWriterSink = this.sink;
        if (this.closed) {
            return;
        }
        // th keeps only the first failure, so an error from draining is not masked by a later
        // error from close.
        Throwable th = null;
        try {
            Buffer buffer = this.buffer;
            long j = buffer.size;
            if (j > 0) {
                bufferedWriterSink.write(buffer, j);
            }
        } catch (Throwable th2) {
            th = th2;
        }
        // The downstream close is still attempted even when draining the buffer failed.
        try {
            bufferedWriterSink.close();
        } catch (Throwable th3) {
            if (th == null) {
                th = th3;
            }
        }
        // closed is set before any rethrow, so a later close returns at once instead of draining
        // again.
        this.closed = true;
        if (th != null) {
            throw rethrow(th);
        }
    }

    @Override
    public final void flush() {
        if (this.closed) {
            StateErrors.fail("closed");
            return;
        }
        Buffer buffer = this.buffer;
        long j = buffer.size;
        BufferedWriterSink bufferedWriterSink = this.sink;
        // Unlike emitCompleteSegments, flush sends the partly filled tail too.
        if (j > 0) {
            bufferedWriterSink.write(buffer, j);
        }
        bufferedWriterSink.flush();
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        if (this.closed) {
            StateErrors.fail("closed");
            return 0;
        }
        // Returns the count reported by the buffer, not the count sent downstream.
        int write = this.buffer.write(byteBuffer);
        emitCompleteSegments();
        return write;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
