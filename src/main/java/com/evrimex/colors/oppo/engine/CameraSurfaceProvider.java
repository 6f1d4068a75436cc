/*
 * Abstracts a source of camera frames: producers draw into the Surface it exposes, consumers take
 * ImageProxy frames from it, and a listener registered with an executor is told on that executor
 * when a frame is ready.
 */
package com.evrimex.colors.oppo.engine;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface CameraSurfaceProvider {
    void clearOnImageAvailableListener();

    androidx.camera.core.ImageProxy acquireLatestImage();

    void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor);

    androidx.camera.core.ImageProxy acquireNextImage();

    int getImageFormat();

    int getMaxImages();

    void close();

    int getHeight();

    Surface getSurface();

    int getWidth();

    /**
     * The callback receives the provider itself, so the receiver can acquire the ready frame from
     * it.
     */
    interface OnImageAvailableListener {
        void onImageAvailable(CameraSurfaceProvider provider);
    }
}
