/*
 * Presents an okio RealBufferedSink as an OutputStream. Writes go into the sink's buffer, and
 * emitCompleteSegments passes full segments on, so partial data stays buffered until flush or
 * close.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import okio.RealBufferedSink;
import java.io.OutputStream;

public final class SinkOutputStream extends OutputStream {
    public final RealBufferedSink sink;

    public SinkOutputStream(RealBufferedSink bufferedSink) {
        this.sink = bufferedSink;
    }

    @Override
    public final void close() {
        this.sink.close();
    }

    @Override
    public final void flush() {
        RealBufferedSink bufferedSink = this.sink;
        // Flushing a closed sink is skipped silently, while writing to one throws IOException.
        if (!bufferedSink.closed) {
            bufferedSink.flush();
        }
    }

    public final String toString() {
        return this.sink + ".outputStream()";
    }

    @Override
    public final void write(int i) throws IOException {
        RealBufferedSink bufferedSink = this.sink;
        if (!bufferedSink.closed) {
            // Only the low 8 bits are kept, so write(0x1FF) stores 0xFF.
            bufferedSink.bufferField.writeByte((byte) i);
            bufferedSink.emitCompleteSegments();
            return;
        }
        throw new IOException("closed");
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        // A null array throws NullPointerException before the closed check.
        bArr.getClass();
        RealBufferedSink bufferedSink = this.sink;
        if (!bufferedSink.closed) {
            bufferedSink.bufferField.write(bArr, i, i2);
            bufferedSink.emitCompleteSegments();
            return;
        }
        throw new IOException("closed");
    }
}
