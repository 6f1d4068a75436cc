package com.evrimex.colors.oppo.engine;

import android.media.ImageReader;

public final class ImageAvailableForwarder implements ImageReader.OnImageAvailableListener {
    public final ResumeTarget target;

    public ImageAvailableForwarder(ResumeTarget result) {
        this.target = result;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        // acquireLatestImage returns null when no new image is ready; null is forwarded unchanged.
        this.target.resumeWith(imageReader.acquireLatestImage());
    }
}
