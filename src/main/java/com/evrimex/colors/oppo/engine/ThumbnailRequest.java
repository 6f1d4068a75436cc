/*
 * Loads a thumbnail bitmap for a content Uri inside a coroutine and returns null when none can be
 * produced. On Android 10 and later it first asks the content resolver for a thumbnail, either at
 * a fixed 512 by 384 size or at the requested width and height, tied to a cancellation signal. If
 * that call throws, or the platform is older, it opens the Uri and reads the EXIF thumbnail,
 * turning it upright according to the orientation tag. Any other exception is logged with the Uri
 * and yields null, and an opened stream is closed on every path.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Log;
import android.util.Size;

import androidx.exifinterface.media.ExifInterface;

import com.evrimex.colors.Hilt_MainApplication;

import java.io.InputStream;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class ThumbnailRequest extends ArityContinuation implements BinaryLambda {
    public final Hilt_MainApplication $application;
    public final int $height;
    public final boolean $preferLarge;
    public final Uri $uri;
    public final int $width;

    public ThumbnailRequest(boolean preferLarge, int width, int height, Hilt_MainApplication application, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.$preferLarge = preferLarge;
        this.$width = width;
        this.$height = height;
        this.$application = application;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Hilt_MainApplication application = this.$application;
        Uri uri = this.$uri;
        return new ThumbnailRequest(this.$preferLarge, this.$width, this.$height, application, uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Starts a new instance with the unit value as its initial result.
        return ((ThumbnailRequest) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Uri uri = this.$uri;
        // Rethrows a failure result before any work starts.
        ResultKt.throwOnFailure(result);
        InputStream stream = null;
        try {
            Context context = this.$application;
            // Android 10+ can ask the content resolver for a thumbnail directly
            if (Build.VERSION.SDK_INT >= 29) {
                CancellationSignal signal = new CancellationSignal();
                CancellableJob job = (CancellableJob) getContext().get(CancellableJobKey.INSTANCE);
                // When the coroutine has a job, a callback holding the signal is registered on it.
                // The handle is disposed on both success and failure, so the callback does not
                // stay attached after the load.
                CompletionHandle handle = job != null ? job.onCompletion(new SignalCallback(signal, (byte) 21)) : null;
                try {
                    Size size = this.$preferLarge ? new Size(512, 384) : new Size(this.$width, this.$height);
                    Bitmap bitmap = context.getContentResolver().loadThumbnail(uri, size, signal);
                    if (handle != null) {
                        handle.dispose();
                    }
                    return bitmap;
                } catch (Exception e) {
                    if (handle != null) {
                        handle.dispose();
                    }
                }
            }
            // Fall back to the thumbnail embedded in the EXIF data
            stream = context.getContentResolver().openInputStream(uri);
            // When the resolver returns no stream for the Uri, the result is null.
            if (stream == null) {
                return null;
            }
            ExifInterface exif = new ExifInterface(stream);
            byte[] thumbnailBytes = exif.getThumbnailBytes();
            // Raw thumbnail bytes are decoded first; if they are absent or fail to decode, the
            // library's own thumbnail bitmap is tried.
            if (thumbnailBytes != null) {
                Matrix matrix = orientationMatrix(exif.getAttributeInt("Orientation", 1));
                Bitmap bitmap = BitmapFactory.decodeByteArray(thumbnailBytes, 0, thumbnailBytes.length);
                if (bitmap != null) {
                    if (!matrix.isIdentity()) {
                        Bitmap original = bitmap;
                        bitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
                        // The unrotated source is recycled only when createBitmap produced a
                        // separate bitmap.
                        if (!bitmap.equals(original)) {
                            original.recycle();
                        }
                    }
                    return bitmap;
                }
            }
            Bitmap thumbnailBitmap = exif.getThumbnailBitmap();
            if (thumbnailBitmap == null) {
                return null;
            }
            Matrix matrix = orientationMatrix(exif.getAttributeInt("Orientation", 1));
            if (!matrix.isIdentity()) {
                thumbnailBitmap = Bitmap.createBitmap(thumbnailBitmap, 0, 0, thumbnailBitmap.getWidth(), thumbnailBitmap.getHeight(), matrix, true);
            }
            return thumbnailBitmap;
        } catch (Exception e) {
            Log.e("MediaStoreFetcher", "\ud83d\udea8 [\u7f29\u7565\u56fe\u63d0\u53d6\u53d1\u751f\u5f02\u5e38] \u5f02\u5e38: " + e.getMessage() + " | Uri: " + uri, e);
            return null;
        } finally {
            // Close errors are swallowed so they cannot replace the value being returned.
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    // Builds the transform that undoes the given EXIF orientation
    private static Matrix orientationMatrix(int orientation) {
        // Orientations 2, 4, 5 and 7 add a mirror before any rotation, while 3, 6 and 8 only
        // rotate. A value of 1, or any unknown value, leaves the identity, which callers check to
        // skip copying the bitmap.
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 2:
                matrix.preScale(-1.0F, 1.0F);
                break;
            case 3:
                matrix.postRotate(180.0F);
                break;
            case 4:
                matrix.preScale(1.0F, -1.0F);
                matrix.postRotate(180.0F);
                break;
            case 5:
                matrix.preScale(-1.0F, 1.0F);
                matrix.postRotate(270.0F);
                break;
            case 6:
                matrix.postRotate(90.0F);
                break;
            case 7:
                matrix.preScale(-1.0F, 1.0F);
                matrix.postRotate(90.0F);
                break;
            case 8:
                matrix.postRotate(270.0F);
                break;
            default:
                break;
        }
        return matrix;
    }
}
