/*
 * Input stream wrapper that forwards reads, skip and close to the wrapped stream. available()
 * reports a fixed 1073741824 (2^30) until any read returns -1, and 0 from then on.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    // Reported by available() until the end of the stream is reached.
    public int remaining;
    public final InputStream in;

    public LimitedInputStream(InputStream in) {
        this.in = in;
        // Starts at 2^30, and only end of stream lowers it, so it never tracks the bytes actually
        // read.
        this.remaining = 1073741824;
    }

    @Override
    public final int available() {
        return remaining;
    }

    @Override
    public final void close() throws IOException {
        in.close();
    }

    @Override
    public final int read() throws IOException {
        int read = in.read();
        if (read == -1) {
            remaining = 0;
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        int read = in.read(bArr);
        if (read == -1) {
            remaining = 0;
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = in.read(bArr, i, i2);
        if (read == -1) {
            remaining = 0;
        }
        return read;
    }

    @Override
    public final long skip(long count) throws IOException {
        // Skipping never changes remaining, even if it reaches the end of the stream.
        return in.skip(count);
    }
}
