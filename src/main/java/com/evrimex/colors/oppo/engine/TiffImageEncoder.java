/*
 * Writes a bitmap as TIFF through TiffSaver to a fixed file named "temp" in the app cache
 * directory, then wraps that file with FileSetter.fromFile. The adjustment decides the compression
 * scheme, and only when it is a ResizeScaler. Every call writes to the same path, and the
 * continuation is never used, so the write happens synchronously inside encode.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

import org.beyka.tiffbitmapfactory.TiffSaver;
import org.beyka.tiffbitmapfactory.TiffSaver$SaveOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class TiffImageEncoder extends BitmapEncoder {
    public final Context context;

    public TiffImageEncoder(Context context) {
        this.context = context;
    }

    @Override
    public final Object encode(Bitmap bitmap, ImageAdjustment imageAdjustment, Continuation continuation) throws IOException {
        ResizeScaler resizeScaler = null;
        // Only a ResizeScaler adjustment is used. A null adjustment or any other type leaves
        // resizeScaler null.
        if ((imageAdjustment instanceof ResizeScaler ? (ResizeScaler) imageAdjustment : null) instanceof ResizeScaler) {
            resizeScaler = (ResizeScaler) imageAdjustment;
        }
        // Fall back to default settings when no resize options are given
        if (resizeScaler == null) {
            resizeScaler = new ResizeScaler(0);
        }
        File file = new File(this.context.getCacheDir(), "temp");
        // Options keep their defaults except the compression scheme looked up below.
        TiffSaver$SaveOptions tiffSaver$SaveOptions = new TiffSaver$SaveOptions();
        // The scaler's compression value is used as the key into TiffCompressions.TABLE. The
        // result is cast to TiffCompression.
        TiffCompression compression = (TiffCompression) TiffCompressions.TABLE.get(resizeScaler.compression);
        tiffSaver$SaveOptions.compressionScheme = compression;
        TiffSaver.anamorphic(file, bitmap, tiffSaver$SaveOptions);
        return FileSetter.fromFile(file);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TiffImageEncoder)) {
            return false;
        }
        // Two encoders are equal when their contexts are equal, which matches hashCode using the
        // context's hash.
        return Intrinsics.areEqual(this.context, ((TiffImageEncoder) obj).context);
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }

    @Override
    public final String toString() {
        return "Tiff(context=" + this.context + ")";
    }
}
