/*
 * Caps reads from a delegate source at a declared body length, and marks the exchange complete
 * with empty trailers once exactly that many bytes have arrived. An early end of stream, or a
 * close whose drain fails, marks it truncated instead and stops the connection from taking new
 * exchanges.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * Читает фиксированное количество байтов с исходной ленты
 * Read fixed count bytes from source
 */
public final class FixedLengthSource extends ForwardingSource {

    public final HttpExchangeCodec codec;
    public long bytesRemaining;

    public FixedLengthSource(HttpExchangeCodec codec, Source5 delegate, long length) {
        super(codec, delegate);
        this.codec = codec;
        bytesRemaining = length;
        // A zero-length body completes at once, so the first read returns -1 without touching the
        // delegate.
        if (bytesRemaining == 0) {
            complete(Trailers.EMPTY);
        }
    }

    /** {@inheritDoc} */
    @Override public long read(DataBuffer sink, long byteCount) {
        if (byteCount < 0) {
            // The return of 0 is reached only if argumentFailed returns normally.
            Checks.argumentFailed(Texts.prefixed(byteCount, "byteCount < 0: "));
            return 0;
        }
        if (closed) {
            Checks.stateFailed("closed");
            return 0;
        }
        if (bytesRemaining == 0) return -1;

        // Never requests past the body: with 10 bytes left and byteCount 8192, only 10 are asked
        // for.
        long read = super.read(sink, Math.min(bytesRemaining, byteCount));
        // The delegate ran dry before the declared length, so the body is cut short.
        if (read == -1) {
            codec.connection.prohibitNewExchanges();
            ProtocolException e =
                    new ProtocolException("unexpected end of stream");
            complete(HttpExchangeCodec.TRUNCATED);
            throw sneakyThrow(e);
        }

        bytesRemaining -= read;
        if (bytesRemaining == 0) {
            complete(Trailers.EMPTY);
        }
        return read;
    }

    /** {@inheritDoc} */
    @Override
    public void close() {
        if (closed) return;

        // Only a partly read body needs draining; a fully read one was already completed in read.
        if (bytesRemaining != 0) {
            // Try to drain the remaining bytes within 100 ms
            boolean discarded = false;
            try {
                discarded = Defaults.discard(this, 100);
            } catch (Exception e) {
                // An IOException while draining just counts as a failed drain, and any other
                // exception propagates.
                if (!(e instanceof IOException)) {
                    throw sneakyThrow(e);
                }
            }
            if (!discarded) {
                codec.connection.prohibitNewExchanges();
                complete(HttpExchangeCodec.TRUNCATED);
            }
        }
        closed = true;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
