/*
 * Wraps a delegating frame source so that read records any exception it throws before rethrowing
 * that same exception, which lets callers inspect the failure later.
 */
package com.evrimex.colors.oppo.engine;

public final class ExceptionTrackingFrameSource extends DelegatingFrameSource {
    /**
     * Stays set after later successful reads, and only a new failure replaces it.
     */
    public Exception lastException;

    @Override
    public final long read(DataBuffer frameLoop, long frameTimeNanos) {
        try {
            return super.read(frameLoop, frameTimeNanos);
        } catch (Exception e) {
            this.lastException = e;
            throw e;
        }
    }

    public ExceptionTrackingFrameSource(ClosableStream source) {
        super(source);
    }
}
