/*
 * Presents a FileOutputStream as an OutputStream that passes writes and flushes through but never
 * closes it. Closing this wrapper therefore leaves the file stream open for its owner. The
 * three-argument write rethrows IOException unchecked instead of declaring it.
 */
package com.evrimex.colors.oppo.engine;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileSinkStream extends OutputStream {

    public final FileOutputStream stream;

    public FileSinkStream(FileOutputStream stream) {
        super();
        this.stream = stream;
    }

    // Does not close the wrapped stream.
    @Override
    public void close() {
    }

    @Override
    public void flush() throws IOException {
        stream.flush();
    }

    @Override
    public void write(byte[] bArr) throws IOException {
        stream.write(bArr);
    }

    @Override
    public void write(int b) throws IOException {
        stream.write(b);
    }

    @Override
    public void write(byte[] bytes, int off, int len) {
        try {
            stream.write(bytes, off, len);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original exception propagates unchanged.
        throw (T) thrown;
    }
}
