/*
 * Runs one image analysis at a time and keeps at most one newer image waiting, closing every image
 * it doesn't keep. Images go through onImageAvailable under lock. The first image while active is
 * wrapped in a CloseGuard2 and handed to analyzeImage, with a completion listener. Images that
 * arrive during that analysis are dropped or held in latestImage.
 */
package com.evrimex.colors.oppo.engine;

import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

public final class LatestImageAnalyzer extends ImageAnalyzerBase {
    public ImageProxy latestImage;
    public CloseGuard2 guard;
    public final Object lock = new Object();
    public final Executor executor;

    public LatestImageAnalyzer(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final ImageProxy acquireImage(CameraSurfaceProvider provider) {
        return provider.acquireImage();
    }

    @Override
    public final void clearPendingImage() {
        synchronized (lock) {
            ImageProxy latestImage = this.latestImage;
            if (latestImage != null) {
                latestImage.close();
                this.latestImage = null;
            }
        }
    }

    @Override
    public final void onImageAvailable(ImageProxy image) {
        synchronized (lock) {
            if (analysisActive) {
                if (guard != null) {
                    // An analysis is running: keep only the newest image for later.
                    if (image.getImageInfo().getTimestamp()
                            <= guard.image.getImageInfo().getTimestamp()) {
                        image.close();
                    } else {
                        ImageProxy previous = latestImage;
                        if (previous != null) {
                            previous.close();
                        }
                        latestImage = image;
                    }
                    return;
                }
                CloseGuard2 pending = new CloseGuard2(image, this);
                guard = pending;
                ExecutableFuture future = analyzeImage(pending);
                TaggedWrapper callback = new TaggedWrapper(pending, (byte) 6);
                // The listener runs on DirectOrThreadExecutor with a callback bound to this guard.
                future.addListener(DirectOrThreadExecutor.instance(), new FutureTaskRunnable(future, callback, (byte) 0));
                return;
            }
            // While analysis is inactive, every incoming image is closed at once.
            image.close();
        }
    }
}
