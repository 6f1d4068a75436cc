/*
 * Media3 ImageOutput whose callbacks do nothing: bitmaps passed to onImageAvailable are dropped,
 * and onDisabled has no work to do.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.image.ImageOutput;

public final class NoOpImageOutput implements ImageOutput {
    @Override // androidx.media3.exoplayer.image.ImageOutput
    public final void onImageAvailable(long presentationTimeUs, Bitmap bitmap) {
    }

    @Override // androidx.media3.exoplayer.image.ImageOutput
    public final void onDisabled() {
    }
}
