/*
 * Copies a finished video file into the shared Movies/ConcentrateColors collection as a coroutine
 * body. It inserts a MediaStore video record, streams the file into it, deletes the source and
 * publishes the record's Uri, duration and bitmap to the controller's uiState. Any Exception along
 * the way is logged and turned into an error state carrying a message. invoke builds a fresh
 * instance through create and runs invokeSuspend directly, which has no suspension point.
 */
package com.evrimex.colors.oppo.engine;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SaveVideoToGallery extends ArityContinuation implements BinaryLambda {

    public final Context context;
    public final ColorRenderController exportState;
    public final Bitmap bitmap;
    public final File file;
    public final long duration;

    public SaveVideoToGallery(final Context context, final File file, final ColorRenderController colorRenderController,
        final long duration, final Bitmap bitmap, final Continuation continuation) {

        super(2, continuation);
        this.context = context;
        this.file = file;
        this.exportState = colorRenderController;
        this.duration = duration;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance carrying the same context, file, controller, duration and
        // bitmap, bound to the given continuation.
        return new SaveVideoToGallery(this.context, this.file, this.exportState, this.duration, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        SaveVideoToGallery task = (SaveVideoToGallery) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned, since failures inside its
        // try block are recorded in uiState.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            ContentValues values = new ContentValues();
            // The millisecond timestamp makes names differ between saves started in different
            // milliseconds.
            values.put("_display_name", "video_" + System.currentTimeMillis() + ".mp4");
            values.put("mime_type", "video/mp4");
            values.put("relative_path", Environment.DIRECTORY_MOVIES.concat("/ConcentrateColors"));
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            // A null Uri or a null stream throws IllegalStateException, which the catch below
            // turns into the error state with that message.
            if (uri == null) {
                throw new IllegalStateException("Failed to create MediaStore record");
            }
            OutputStream output = contentResolver.openOutputStream(uri);
            if (output == null) {
                throw new IllegalStateException("Failed to open MediaStore output stream");
            }
            final File file2 = this.file;
            if (output != null) {
                // Copy the file into the new record, closing both streams even on failure
                try {
                    FileInputStream input = new FileInputStream(file2);
                    try {
                        // Copies in 8192-byte chunks. On failure each stream is closed with the
                        // error attached before the error is rethrown, and on success input closes
                        // before output.
                        StreamUtils.copyTo(input, output, 8192);
                    } catch (Throwable copyError) {
                        StreamUtils.closeFinally(input, copyError);
                        throw copyError;
                    }
                    input.close();
                } catch (Throwable streamError) {
                    StreamUtils.closeFinally(output, streamError);
                    throw streamError;
                }
                output.close();
            }
            // The source is deleted only after a complete copy, and its boolean result is ignored.
            // On any earlier failure the file stays in place.
            file2.delete();
            final MutableStateFlow mutableStateFlow = this.exportState.uiState;
            Object value;
            // Retries compareAndSet until no other writer changed uiState between the read and the
            // write, so concurrent updates are not lost.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value,
                    ExportState.copyWith((ExportState) value, 100, null, uri, this.duration, this.bitmap, 4)));
        } catch (Exception e) {
            final String tag = this.exportState.logger.tag;
            // The value 6 is Log.ERROR, so both lines are written only when the tag is loggable at
            // error level.
            if (Log.isLoggable(tag, 6)) {
                Log.e(tag, ThrowableFormatter.stackTraceToString(e));
                Log.e(tag, "Failed to copy video to MediaStore");
            }
            final MutableStateFlow mutableStateFlow = this.exportState.uiState;
            Object value;
            String message;
            do {
                value = mutableStateFlow.getValue();
                // An exception without a message falls back to a fixed text.
                message = e.getMessage();
                if (message == null) {
                    message = "Failed to save to gallery";
                }
            } while (!mutableStateFlow.compareAndSet(value,
                    ExportState.copyWith((ExportState) value, 0, message, null, 0L, null, 122)));
        }
        return UnitValue.INSTANCE;
    }
}
