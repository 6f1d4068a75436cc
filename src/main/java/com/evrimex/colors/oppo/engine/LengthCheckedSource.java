/*
 * Wraps a byte source, counts the bytes it delivers and fails with ProtocolException once the
 * count passes contentLength; a contentLength of -1 means no limit. complete() reports the end
 * once, through um.anamorphic, whether the end comes from end of data, an owner condition, an
 * error or close(). Later calls to complete() return the given exception unchanged.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Objects;

public final class LengthCheckedSource extends cb0 {
    public long bytesReceived;
    public boolean completed;
    public boolean closed;
    public final um owner;
    public final long contentLength;
    public final boolean responseFlag;
    public boolean startPending;

    public LengthCheckedSource(um owner, f27 source, long contentLength, boolean responseFlag) {
        super(Objects.requireNonNull(source));
        this.owner = owner;
        this.contentLength = contentLength;
        this.responseFlag = responseFlag;
        this.startPending = true;
        // An empty body completes here, so no read is needed to report it.
        if (contentLength == 0) {
            complete(null);
        }
    }

    public final IOException complete(IOException iOException) {
        if (this.completed) {
            return iOException;
        }
        this.completed = true;
        // The start signal fires at most once: on the first read that returns, or on an error-free
        // completion, whichever comes first.
        if (iOException == null && this.startPending) {
            this.startPending = false;
            this.owner.anamorphic.attenuateEstimator.getClass();
        }
        return um.anamorphic(this.owner, this.responseFlag, iOException, 8);
    }

    @Override
    public final long anamorphicUnit(gradientBuffer sink, long byteCount) {
        try {
            sink.getClass();
            if (!this.closed) {
                try {
                    long read = this.attenuateCodec.anamorphicUnit(sink, byteCount);
                    if (this.startPending) {
                        this.startPending = false;
                        this.owner.anamorphic.attenuateEstimator.getClass();
                    }
                    if (read == -1) {
                        complete(null);
                        return -1L;
                    }
                    // Example: with contentLength 100 and 90 bytes already received, a read of 20
                    // gives a total of 110. That raises "expected 100 bytes but received 110",
                    // which passes through complete before it is thrown.
                    long total = this.bytesReceived + read;
                    long expected = this.contentLength;
                    if (expected == -1 || total <= expected) {
                        this.bytesReceived = total;
                        // When owner.anamorphicBinder.anamorphicBuffer() returns true, the stream
                        // completes after this read, and the read still returns its count.
                        if (this.owner.anamorphicBinder.anamorphicBuffer()) {
                            complete(null);
                        }
                        return read;
                    }
                    throw new ProtocolException("expected " + this.contentLength + " bytes but received " + total);
                } catch (IOException e) {
                    throw complete(e);
                }
            }
            // A read after close reports "closed" through gradientArray.anamorphicEstimator and
            // yields 0 if that call returns.
            gradientArray.anamorphicEstimator("closed");
            return 0L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void close() {
        try {
            if (this.closed) {
                return;
            }
            // closed is set before super.close, so a second close returns early and a later read
            // takes the closed branch.
            this.closed = true;
            try {
                // Keeps the IOException handler valid when close() declares no checked exception.
                if (false) {
                    throw (IOException) null;
                }
                super.close();
                complete(null);
            } catch (IOException e) {
                throw complete(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
