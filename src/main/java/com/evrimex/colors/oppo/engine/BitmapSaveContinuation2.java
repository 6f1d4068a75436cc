/*
 * Runs as a coroutine body that compresses the captured bitmap and stores it as a new MediaStore
 * image, returning the new row's Uri or a failure, boxed. create copies the captured arguments
 * into a fresh instance and binds the scope, and invoke runs that instance at once. invokeSuspend
 * rejects a recycled bitmap, then inserts a metadata row, writes the compressed bytes through a
 * file descriptor, and on API 29+ clears the pending flag. Errors after the insert delete the row,
 * and every error inside the main try becomes a failure value rather than a thrown exception.
 */
package com.evrimex.colors.oppo.engine;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.FileOutputStream;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

// Writes a bitmap into the shared MediaStore image collection.
public final class BitmapSaveContinuation2 extends ArityContinuation implements BinaryLambda {

    public final Bitmap bitmap;
    public final BitmapSaver saver;
    public final Bitmap.CompressFormat format;
    public final String name;
    public final int quality;
    /**
     * Set only by create, not by the constructor, and read back as a CoroutineScope in
     * invokeSuspend.
     */
    public Object scope;

    public BitmapSaveContinuation2(Bitmap bitmap, BitmapSaver saver, Bitmap.CompressFormat format, String name, int quality, Continuation completion) {
        // Arity 2 matches invoke, which takes the scope and the completion continuation.
        super(2, completion);
        this.bitmap = bitmap;
        this.saver = saver;
        this.format = format;
        this.name = name;
        this.quality = quality;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        String name = this.name;
        int quality = this.quality;
        BitmapSaveContinuation2 continuation = new BitmapSaveContinuation2(this.bitmap, this.saver, this.format, name, quality, completion);
        // The scope is attached after construction because the constructor has no parameter for
        // it.
        continuation.scope = scope;
        return continuation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Builds a bound copy and starts it with Unit as the first resume value.
        return ((BitmapSaveContinuation2) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultObject) {
        Bitmap.CompressFormat format = this.format;
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Rethrows if resumed with a failure; this sits outside the try, so such an error is not
        // turned into a failure value.
        ResultKt.throwOnFailure(resultObject);
        Bitmap bitmap = this.bitmap;
        // A recycled bitmap cannot be compressed, so it fails early before any MediaStore row
        // exists.
        if (bitmap.isRecycled()) {
            IllegalStateException e = new IllegalStateException("Bitmap is recycled");
            FailureResult throwable = ResultKt.createFailure(e);
            return ResultBoxes.box(throwable);
        }
        Object result;
        try {
            ContentResolver resolver = this.saver.context.getContentResolver();
            int scoped;
            // On API 29+ the write uses the primary external volume, a relative path and the
            // pending flag; older versions use the legacy external URI.
            if (Build.VERSION.SDK_INT >= 29) {
                scoped = 1;
            } else {
                scoped = 0;
            }
            Uri externalUri = scoped != 0 ? MediaStore.Images.Media.getContentUri("external_primary") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            long currentTimeMillis = System.currentTimeMillis();
            // date_added and date_modified are in seconds and datetaken in milliseconds; for
            // example 5250 ms gives 5 seconds.
            long seconds = currentTimeMillis / 1000L;

            Pair pair;
            // Only PNG and JPEG are matched; every other format, including the WEBP variants, is
            // named and typed as webp.
            switch (format) {
                case PNG:
                    pair = new Pair("png", "image/png");
                    break;
                case JPEG:
                    pair = new Pair("jpg", "image/jpeg");
                    break;
                default:
                    pair = new Pair("webp", "image/webp");
                    break;
            }

            String extension = (String) pair.first;
            String mimeType = (String) pair.second;
            // For example, name "poster", JPEG and 5250 ms give "poster_5250.jpg".
            String displayName = this.name + "_" + currentTimeMillis + "." + extension;
            ContentValues currentTimestamp = new ContentValues();
            currentTimestamp.put("_display_name", displayName);
            currentTimestamp.put("mime_type", mimeType);
            currentTimestamp.put("date_added", new Long(seconds));
            currentTimestamp.put("date_modified", new Long(seconds));
            currentTimestamp.put("datetaken", new Long(currentTimeMillis));
            if (scoped != 0) {
                currentTimestamp.put("relative_path", "Pictures/PopoutGrid");
                // A pending row is hidden from other apps until it is cleared after the bytes are
                // written.
                currentTimestamp.put("is_pending", new Integer(1));
            }
            final Uri uri = resolver.insert(externalUri, currentTimestamp);
            if (uri == null) {
                throw new IllegalStateException("Failed to insert MediaStore record for ".concat(displayName));
            }
            try {
                // Opens the new row for writing; a null descriptor is treated as a failure.
                ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "w", null);
                if (pfd == null) {
                    throw new IllegalStateException("Failed to open file descriptor for URI: " + uri);
                }
                int quality = this.quality;
                try {
                    FileOutputStream stream = new FileOutputStream(pfd.getFileDescriptor());
                    try {
                        // For PNG the quality value is ignored because that format is lossless.
                        if (!bitmap.compress(format, quality, stream)) {
                            throw new IllegalStateException("Failed to compress " + format + " for poster");
                        }
                        stream.flush();
                    } catch (Throwable th) {
                        // Closes the stream, adds any close error to th as suppressed, and
                        // rethrows th, so the original error is kept.
                        StreamCloser.closeSuppressed(stream, th);
                        throw th;
                    }
                    // The stream is closed before the descriptor that it wraps.
                    stream.close();
                } catch (Throwable th) {
                    StreamCloser.closeSuppressed(pfd, th);
                    throw th;
                }
                pfd.close();
                if (scoped != 0) {
                    ContentValues pendingValues = new ContentValues();
                    pendingValues.put("is_pending", new Integer(0));
                    // Cleared only after the descriptor is closed, so readers never see a partly
                    // written image.
                    resolver.update(uri, pendingValues, null, null);
                }
                result = uri;
            } catch (Throwable th) {
                // Drop the half-written record before reporting the failure
                try {
                    // Any error from the delete is swallowed so that the original throwable is the
                    // one reported.
                    ResultLog.record(resolver.delete(uri, null, null));
                } catch (Throwable ignored) {
                }
                throw th;
            }
        } catch (Throwable th) {
            // Every error from the insert onward ends here, so the caller receives a failure
            // result instead of an exception.
            result = ResultKt.createFailure(th);
        }
        return ResultBoxes.box(result);
    }

}
