/*
 * Wraps an already decoded Bitmap as a frame result with no further work: process returns at once
 * without using the continuation and marks the bitmap as coming from memory.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import kotlin.coroutines.Continuation;

public final class BitmapFrameProcessor implements FrameProcessor {
    public final Bitmap bitmap;

    public BitmapFrameProcessor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object process(Continuation callback) {
        return new Weights(new BitmapWeight(this.bitmap), false, DataOrigin.MEMORY);
    }
}
