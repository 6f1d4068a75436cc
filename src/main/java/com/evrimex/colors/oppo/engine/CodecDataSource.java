package com.evrimex.colors.oppo.engine;

import android.media.MediaDataSource;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Exposes a Codec as a MediaDataSource; closing this source closes the shared codec.
 */
public final class CodecDataSource extends MediaDataSource {

    public final Codec codec;

    /**
     * Создаём обёртку над кодеком
     * Wrap for codec
     */
    public CodecDataSource(Codec codec) {
        this.codec = codec;
    }

    /** {@inheritDoc} */
    @Override
    public void close() {
        codec.close();
    }

    /**
     * Возвращаем размер потока
     * Return size stream
     */
    @Override
    public long getSize() throws IOException {
        return codec.size();
    }

    /**
     * Читаем данные с указанного смещения
     * Read data from offset
     */
    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        Codec codec = this.codec;
        // The codec lock guards only the closed check; the read below runs after it is released.
        ReentrantLock lock = codec.lock;
        lock.lock();
        try {
            if (codec.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        return codec.readAtOffset(position, buffer, offset, size);
    }
}
