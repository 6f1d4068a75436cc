/*
 * Frames written bytes as HTTP/1.1 chunked transfer encoding on the connection's buffered sink.
 * Each non-empty write emits the byte count in hex, CRLF, the data and CRLF. Close appends the
 * zero-size terminating chunk, flushes, detaches the forwarding timeout and sets the connection
 * state to 3. The closed flag makes close run once and turns later writes into failures.
 */
package com.evrimex.colors.oppo.engine;

import okio.Timeout;

public final class ChunkedSink implements BufferedWriterSink {
    public boolean closed;
    public final Connection connection;
    /**
     * Forwards to the underlying sink's timeout until close swaps its delegate for Timeout.NONE.
     */
    public final ForwardingTimeout timeout;

    public ChunkedSink(Connection connection) {
        this.connection = connection;
        this.timeout = new ForwardingTimeout(((BufferedSink) ((SinkHolder) connection.holder).delegate).sink.timeout());
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        ((BufferedSink) ((SinkHolder) this.connection.holder).delegate).writeUtf8("0\r\n\r\n");
        ((BufferedSink) ((SinkHolder) this.connection.holder).delegate).flush();
        // Detach the timeout and reset the previous delegate.
        ForwardingTimeout forwardingTimeout = this.timeout;
        Timeout timeout = forwardingTimeout.delegate;
        forwardingTimeout.delegate = Timeout.NONE;
        timeout.clearDeadline();
        timeout.throwIfReached();
        this.connection.state = 3;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        ((BufferedSink) ((SinkHolder) this.connection.holder).delegate).flush();
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void write(Buffer buffer, long j) {
        if (!this.closed) {
            // A zero-length write emits nothing, since a zero-size chunk would end the body.
            if (j != 0) {
                BufferedSink sink = (BufferedSink) ((SinkHolder) this.connection.holder).delegate;
                if (!sink.closed) {
                    // For j = 255 this writes "ff", CRLF, 255 bytes from buffer, then CRLF.
                    sink.buffer.writeHexadecimal(j);
                    sink.beginChunkData();
                    sink.writeUtf8("\r\n");
                    sink.write(buffer, j);
                    sink.writeUtf8("\r\n");
                    return;
                }
                Errors.fail("closed");
                return;
            }
            return;
        }
        Errors.fail("closed");
    }
}
