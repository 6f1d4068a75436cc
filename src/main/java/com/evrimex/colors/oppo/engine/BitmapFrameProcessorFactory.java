/*
 * Builds a BitmapFrameProcessor for each request; data must be a Bitmap or the cast throws, and
 * the options and loader are not used.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

public final class BitmapFrameProcessorFactory implements FrameProcessor.Factory {
    @Override
    public final FrameProcessor create(Object data, RequestOptions options, LoadContext imageLoader) {
        Bitmap bitmap = (Bitmap) data;
        return new BitmapFrameProcessor(bitmap);
    }
}
