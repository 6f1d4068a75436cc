/*
 * Decodes an encoded image byte array into a Bitmap, optionally subsampled and rotated upright
 * from its EXIF data. It also offers a helper that appends a Lottie size element to a Compose
 * Modifier.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.ParserException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.compose.ui.Modifier;
import androidx.exifinterface.media.ExifInterface;

import com.airbnb.lottie.compose.LottieAnimationSizeElement;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class BitmapUtils {
    public static Bitmap decodeSampled(byte[] data, int length, BitmapFactory.Options options, int reqSize) throws IOException {
        // A reqSize of -1 skips the bounds pass and decodes at full size, possibly with null
        // options.
        if (reqSize != -1) {
            if (options == null) {
                options = new BitmapFactory.Options();
            }
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, length, options);
            int max = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // Doubles inSampleSize until the longer side fits. For example, max 4000 and reqSize
            // 1000 go 4000 to 2000 to 1000, giving inSampleSize 4.
            for (; max > reqSize; max /= 2) {
                options.inSampleSize *= 2;
            }
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, options);
        if (options != null) {
            // Resets the sample size so that reused options don't carry it into a later decode.
            options.inSampleSize = 1;
        }
        if (bitmap == null) {
            // A null decode result is reported as malformed container data rather than returned.
            throw ParserException.createForMalformedContainer("Could not decode image data", new IllegalStateException());
        }
        ExifInterface exif;
        // EXIF is read from a fresh stream over the same bytes, and the stream is closed before
        // the rotation is applied.
        try (InputStream stream = new ByteArrayInputStream(data)) {
            exif = new ExifInterface(stream);
        }
        int rotationDegrees = exif.getRotationDegrees();
        if (rotationDegrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationDegrees);
            // The rotated copy is a new Bitmap. With a rotation of 0 the decoded bitmap is
            // returned as is.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }

    public static final Modifier sizeModifier(Modifier modifier, int width, int height) {
        modifier.getClass();
        return modifier.then(new LottieAnimationSizeElement(width, height));
    }
}
