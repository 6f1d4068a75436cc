/*
 * Bridges ImageReader callbacks to a caller-supplied executor: each available-image event posts a
 * DispatchTask for the owning SurfaceImageReader and callback, unless that reader's listener is
 * paused.
 */
package com.evrimex.colors.oppo.engine;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageListener implements ImageReader.OnImageAvailableListener {
    public final SurfaceImageReader stage;
    public final Executor executor;
    public final CameraSurfaceProvider.ImageCallback listener;
    public ImageListener(SurfaceImageReader stage, Executor executor, CameraSurfaceProvider.ImageCallback listener) {
        this.stage = stage;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        SurfaceImageReader stage = this.stage;
        Executor executor = this.executor;
        CameraSurfaceProvider.ImageCallback listener = this.listener;
        // Reading listenerPaused under the reader's lock means an event that races
        // clearOnImageAvailableListener is dropped once the pause flag is set.
        synchronized (stage.lock) {
            if (!stage.listenerPaused) {
                executor.execute(new DispatchTask(stage, listener, (byte) 1));
            }
        }
    }
}
