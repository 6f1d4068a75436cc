package com.evrimex.colors.oppo.engine;

import java.io.ByteArrayOutputStream;

public final class CaptureBuffer extends ByteArrayOutputStream {
    public CaptureBuffer() {
        // Starts with 8193 bytes of capacity, so writes up to that size never grow the array.
        super(8193);
    }

    // Returns the internal buffer without copying it
    public final byte[] getBuffer() {
        // Only the first size() bytes hold written data; the rest is spare capacity.
        return this.buf;
    }
}
