/*
 * Wraps a CameraSurfaceProvider and counts the images handed out through it. Each acquire call
 * that gets an image from the delegate increments refCount and returns the image wrapped in a
 * CloseGuard2 that is tied to releaseListener. markClosing sets closed, clears the delegate's
 * listener, and closes immediately only when refCount is zero. Every delegate call runs under
 * lock, and lock is also held wherever closed and refCount are changed.
 */
package com.evrimex.colors.oppo.engine;

import android.view.Surface;

import java.util.concurrent.Executor;

/** Ref counted camera surface wrapper, which tracks how many acquired items are still unclosed. */
public final class RefCountedSurfaceProvider implements CameraSurfaceProvider  {
    public final Surface surface;
    public final CameraSurfaceProvider delegate;
    public CloseCallback closeCallback;

    // guard by [lock]
    public boolean closed = false;

    public final ReleaseListener releaseListener = new ReleaseListener(this, (byte) 1);
    public final Object lock = new Object();

    /**
     * Counts images handed out; in this class it is incremented only by the two acquire methods,
     * under lock.
     */
    public int refCount = 0;

    public RefCountedSurfaceProvider(CameraSurfaceProvider delegate) {
        this.delegate = delegate;
        // The Surface is read once here, and close releases this captured object rather than
        // whatever getSurface returns later.
        surface = delegate.getSurface();
    }

    @Override
    public final void setListener(CameraSurfaceProvider.Listener surfaceRequestListener, Executor executor) {
        synchronized (lock) {
            // The caller's listener is wrapped together with a reference to this provider before
            // the delegate receives it.
            delegate.setListener(new CallbackWrapper(this, surfaceRequestListener, (byte) 8),
                              executor);
        }
    }


    @Override
    public final void clearListener() {
        synchronized (lock) {
            delegate.clearListener();
        }
    }

    @Override
    public final Surface getSurface() {
        synchronized (lock) {
            return delegate.getSurface();
        }
    }

    @Override
    public final int getWidth() {
        synchronized (lock) {
            return delegate.getWidth();
        }
    }

    @Override
    public final int getHeight() {
        synchronized (lock) {
            return delegate.getHeight();
        }
    }

    @Override
    public final int getCapacity() {
        synchronized (lock) {
            return delegate.getCapacity();
        }
    }

    @Override
    public final int getFormat() {
        synchronized (lock) {
            return delegate.getFormat();
        }
    }

    @Override
    public final androidx.camera.core.ImageProxy acquireLatest() {
        synchronized (lock) {
            androidx.camera.core.ImageProxy wrapper = delegate.acquireLatest();
            androidx.camera.core.anamorphicBinder closeGuard = null;
            // A null from the delegate is passed straight back as null, and refCount stays
            // unchanged.
            if (wrapper != null) {
                refCount++;
                closeGuard = new CloseGuard2(wrapper);
                closeGuard.anamorphicBuffer(releaseListener);
            }
            return closeGuard;
        }
    }

    @Override
    public final androidx.camera.core.ImageProxy acquireNext() {
        synchronized (lock) {
            androidx.camera.core.ImageProxy wrapper = delegate.acquireNext();
            androidx.camera.core.anamorphicBinder closeGuard = null;
            if (wrapper != null) {
                refCount++;
                closeGuard = new CloseGuard2(wrapper);
                closeGuard.anamorphicBuffer(releaseListener);
            }
            return closeGuard;
        }
    }

    @Override
    public final void close() {
        synchronized (lock) {
            // surface is null only if the delegate returned null at construction; it is released
            // before the delegate itself is closed.
            if (surface != null) {
                surface.release();
            }
            delegate.close();
        }
    }

    /**
     * Starts shutdown: with refCount 0 everything closes here, but with refCount 2 only closed is
     * set and the listener is cleared.
     */
    public final void markClosing() {
        synchronized (lock) {
            closed = true;
            delegate.clearListener();
            if (refCount == 0) {
                // close takes lock again on the same thread, which Java's reentrant monitors
                // allow.
                close();
            }
        }
    }
}
