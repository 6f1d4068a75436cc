/*
 * Wraps an ImageReader behind a single lock, so image acquisition, listener changes, queries and
 * close are serialized against each other. setOnImageAvailableListener installs an ImageListener
 * on the main-thread handler and clears the paused flag, which that listener checks under the same
 * lock before dispatching. clearOnImageAvailableListener sets the flag and detaches the listener.
 * Acquired images come back wrapped in anamorphicArray, or null when none is queued or the native
 * context is not ready.
 */
package com.evrimex.colors.oppo.engine;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class SurfaceImageReader implements CameraSurfaceProvider {

    public final Object lock = new Object();
    public final ImageReader imageReader;
    /**
     * Starts true, so nothing is dispatched before a listener is set; ImageListener reads it while
     * holding lock.
     */
    public boolean listenerPaused = true;

    public SurfaceImageReader(ImageReader imageReader) {
        this.imageReader = imageReader;
    }

    @Override
    public final androidx.camera.core.ImageProxy acquireLatestImage() {
        Image nextImage;
        synchronized (lock) {
            try {
                // ImageReader discards older queued images here and returns the newest, or null if
                // the queue is empty.
                nextImage = imageReader.acquireLatestImage();
            } catch (RuntimeException e) {
                // A reader whose native context is not ready yet has no image
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    // Any other runtime error, such as exceeding maxImages, still reaches the
                    // caller.
                    throw e;
                }
                nextImage = null;
            }
            if (nextImage != null) {
                return new androidx.camera.core.anamorphicArray(nextImage);
            }
        }
        return null;
    }

    @Override
    public final int getImageFormat() {
        synchronized (lock) {
            return imageReader.getImageFormat();
        }
    }

    @Override
    public final void clearOnImageAvailableListener() {
        synchronized (lock) {
            // The flag is set before detaching, so a callback already waiting on the lock skips
            // dispatching.
            listenerPaused = true;
            this.imageReader.setOnImageAvailableListener((ImageReader.OnImageAvailableListener) null, (Handler) null);
        }
    }

    @Override
    public final int getMaxImages() {
        synchronized (lock) {
            return imageReader.getMaxImages();
        }
    }

    @Override
    public final void setOnImageAvailableListener(CameraSurfaceProvider.ImageCallback listener, Executor executor) {
        synchronized (lock) {
            listenerPaused = false;
            // A new ImageListener replaces any earlier one, so only the latest callback and
            // executor receive events.
            ImageListener imageListener = new ImageListener(this, executor, listener);
            Handler handler;
            // The shared main-thread handler is created on first use
            if (MainThreadHandler.handler != null) {
                handler = MainThreadHandler.handler;
            } else {
                // The second null test inside the class lock keeps two threads from each creating
                // a handler.
                synchronized (MainThreadHandler.class) {
                    if (MainThreadHandler.handler == null) {
                        MainThreadHandler.handler = Handler.createAsync(Looper.getMainLooper());
                    }
                }
                handler = MainThreadHandler.handler;
            }
            imageReader.setOnImageAvailableListener(imageListener, handler);
        }
    }

    @Override
    public final androidx.camera.core.ImageProxy acquireNextImage() {
        Image nextImage;
        synchronized (lock) {
            try {
                // Unlike acquireLatestImage, this takes the oldest queued image and leaves the
                // rest for later calls.
                nextImage = imageReader.acquireNextImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                nextImage = null;
            }
            if (nextImage != null) {
                return new androidx.camera.core.anamorphicArray(nextImage);
            }
        }
        return null;
    }

    @Override
    public final void close() {
        synchronized (lock) {
            imageReader.close();
        }
    }

    @Override
    public final int getHeight() {
        synchronized (lock) {
            return imageReader.getHeight();
        }
    }

    @Override
    public final Surface getSurface() {
        synchronized (lock) {
            return imageReader.getSurface();
        }
    }

    @Override
    public final int getWidth() {
        synchronized (lock) {
            return imageReader.getWidth();
        }
    }

}
