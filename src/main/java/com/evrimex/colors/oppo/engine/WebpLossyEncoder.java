/*
 * Encodes a bitmap as lossy WebP at the quality given by the ImageAdjustment, delegating the
 * compression to BitmapCompressor.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.os.Build;

import java.io.IOException;
import kotlin.coroutines.Continuation;

public final class WebpLossyEncoder extends BitmapEncoder {
    /**
     * INSTANCE is the shared instance.
     */
    public static final WebpLossyEncoder INSTANCE = new WebpLossyEncoder();

    // WEBP_LOSSY exists from API 30; older versions fall back to the deprecated WEBP format.
    @Override
    public final Object encode(Bitmap bitmap, ImageAdjustment imageAdjustment, Continuation continuation) throws IOException {
        // The continuation is not used; the result comes directly from BitmapCompressor.encode.
        if (Build.VERSION.SDK_INT >= 30) {
            return BitmapCompressor.encode(bitmap, Bitmap.CompressFormat.WEBP_LOSSY, imageAdjustment.quality());
        }
        return BitmapCompressor.encode(bitmap, Bitmap.CompressFormat.WEBP, imageAdjustment.quality());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Every instance equals every other, so the constant hash below keeps equals and
            // hashCode consistent.
            return obj instanceof WebpLossyEncoder;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1896190305;
    }

    @Override
    public final String toString() {
        return "WebpLossy";
    }
}
