/*
 * Singleton encoder that compresses a bitmap to JPEG through BitmapCompression.compress at the
 * quality taken from EncodeOptions, and it never uses the continuation. Equality depends only on
 * the type, so every instance equals INSTANCE and shares one fixed hash code.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import java.io.IOException;

public final class JpegImageEncoder
extends BitmapEncoder {
    public static final JpegImageEncoder INSTANCE = new JpegImageEncoder();

    @Override
    public final Object encode(Bitmap bitmap, EncodeOptions encodeOptions, CoroutineContinuation continuation) throws IOException {
        return BitmapCompression.compress(bitmap, Bitmap.CompressFormat.JPEG, encodeOptions.getQuality());
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof JpegImageEncoder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2139841850;
    }

    @Override
    public final String toString() {
        return "Jpg";
    }
}
