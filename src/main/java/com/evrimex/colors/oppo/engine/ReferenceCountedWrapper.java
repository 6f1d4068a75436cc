/*
 * Wraps a surface source and ties its release to a media session's pending counter. Release calls
 * decrement the counter, except in releaseAndRecycle when the buffer lacks flag 4. While the
 * session is open, the buffer is released or handed back, and when the count reaches zero a GL
 * task is posted to the session's queue. Once the session is closed, the work goes straight to the
 * delegate. Every other method forwards unchanged.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReferenceCountedWrapper implements SurfaceSource {
    public final MediaSessionController mediaSession;
    public final SurfaceSource delegate;
    public final int mode;
    public long lastValue;

    public ReferenceCountedWrapper(MediaSessionController mediaSession, SurfaceSource delegate, int mode) {
        this.mediaSession = mediaSession;
        this.delegate = delegate;
        this.mode = mode;
    }

    @Override
    public BufferHandle getBuffer() {
        return this.delegate.getBuffer();
    }

    @Override
    public boolean releaseAndRecycle() {
        BufferHandle handle = delegate.getBuffer();
        handle.getClass();
        // Buffers without flag 4 skip the counter and go straight to the delegate's recycle.
        if (handle.hasFlag(4)) {
            mediaSession.pendingCount.decrementAndGet();
            if (!mediaSession.isClosed()) {
                // In mode 1 with keepAlive set, the delegate recycles the buffer. Otherwise the
                // buffer is released here and its presentation time is reset to 0.
                if (mode == 1 && mediaSession.keepAlive) {
                    EngineUtils.releaseSilently(delegate.releaseAndRecycle());
                } else {
                    handle.release();
                    handle.presentationTime = 0;
                }
                // Posted once no references remain
                if (mediaSession.pendingCount.get() == 0) {
                    mediaSession.taskQueue.post(new GlRunnable(this, (byte) 12));
                }
                return true;
            }
        }
        // Reached when flag 4 is absent or the session is closed, and both cases report true.
        EngineUtils.releaseSilently(delegate.releaseAndRecycle());
        return true;
    }

    @Override
    public int getStatus() {
        return delegate.getStatus();
    }

    @Override
    public void release() {
        AtomicInteger pendingCount = mediaSession.pendingCount;
        pendingCount.decrementAndGet();
        if (mediaSession.isClosed()) {
            delegate.release();
            return;
        }
        // The task is posted only when the count read after decrementing is 0. For example, going
        // from 1 to 0 posts, while going from 2 to 1 does not.
        if (pendingCount.get() == 0) {
            mediaSession.taskQueue.post(new GlRunnable(this, (byte) 12));
        }
    }

    @Override
    public boolean seekTo(long value) {
        return delegate.seekTo(value);
    }

    @Override
    public int render(Bitmap bitmap, LongIterator iterator) {
        // The iterator's buffer, not the iterator itself, is passed to the delegate.
        return delegate.render(bitmap, iterator.getBuffer());
    }

    @Override
    public Surface getInputSurface() {
        return delegate.getInputSurface();
    }
}
