/*
 * Bridges ImageReader callbacks into a coroutine. Each time an image becomes available, the stored
 * continuation is resumed with the reader's newest image, and older queued frames are skipped.
 */
package com.evrimex.colors.oppo.engine;

import android.media.ImageReader;
import kotlin.coroutines.Continuation;

public final class ImageAvailableForwarder implements ImageReader.OnImageAvailableListener {
    public final Continuation target;

    public ImageAvailableForwarder(Continuation result) {
        this.target = result;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        this.target.resumeWith(imageReader.acquireLatestImage());
    }
}
