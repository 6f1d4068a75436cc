package com.evrimex.colors.oppo.engine;

import java.io.OutputStream;

/**
 * Adapts the sink to OutputStream. Each write goes into the sink's buffer, followed by a call to
 * anamorphicBuffer.
 */
public final class SinkOutputStream extends OutputStream {
    public final ul5 sink;

    public SinkOutputStream(ul5 bufferedSink) {
        this.sink = bufferedSink;
    }

    @Override
    public final void close() {
        this.sink.close();
    }

    @Override
    public final void flush() {
        ul5 bufferedSink = this.sink;
        // Flushing after close does nothing and does not fail.
        if (!bufferedSink.attenuateDetector) {
            bufferedSink.flush();
        }
    }

    public final String toString() {
        return this.sink + ".outputStream()";
    }

    @Override
    public final void write(int i) {
        ul5 bufferedSink = this.sink;
        if (!bufferedSink.attenuateDetector) {
            bufferedSink.attenuateCollector.attenuateBuffer((byte) i);
            bufferedSink.anamorphicBuffer();
            return;
        }
        // A write after close reports "closed" and writes nothing.
        yt.anamorphicEstimator("closed");
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        // A null array throws NullPointerException before the closed check.
        bArr.getClass();
        ul5 bufferedSink = this.sink;
        if (!bufferedSink.attenuateDetector) {
            bufferedSink.attenuateCollector.write(bArr, i, i2);
            bufferedSink.anamorphicBuffer();
            return;
        }
        yt.anamorphicEstimator("closed");
    }
}
