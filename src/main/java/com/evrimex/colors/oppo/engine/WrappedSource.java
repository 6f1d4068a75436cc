/*
 * Reads from a wrapped source and reports how it ended: the first end of stream finishes the
 * connection as exhausted, and closing before that finishes it as closed.
 */
package com.evrimex.colors.oppo.engine;

public final class WrappedSource extends AbstractFileSink {
    /**
     * Set once the underlying read returns -1; after that, reads return -1 without reading again,
     * and close skips its own finish.
     */
    public boolean sourceEnded;

    public WrappedSource(Connection connection, Source5 source) {
        super(connection, source);
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        sink.getClass();
        // A negative count raises an illegal-argument error, and a read after close raises an
        // illegal-state error.
        if (byteCount < 0) {
            Errors.illegalArgument(Strings.concat("byteCount < 0: ", byteCount, ""));
            return 0L;
        } else if (!this.closed) {
            if (this.sourceEnded) {
                return -1L;
            }
            long read = super.read(sink, byteCount);
            if (read == -1) {
                this.sourceEnded = true;
                finish(Timeouts.EXHAUSTED);
                return -1L;
            }
            return read;
        } else {
            Errors.illegalState("closed");
            return 0L;
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (!this.sourceEnded) {
            finish(Connection.ON_CLOSE);
        }
        this.closed = true;
    }
}
