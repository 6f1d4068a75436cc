/*
 * Reacts to the start and failure of an export run on behalf of a ColorRenderController. Both
 * callbacks first dispose the controller's pending disposable, if one is set, and clear its
 * buffer. onStart then launches a SaveVideoToGallery task on the controller's channel. onError
 * instead logs the exception and writes its message into the controller's export state.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * The fields are set once in the constructor and passed unchanged to the save task when the export
 * starts.
 */
public final class BitmapExporter implements ChangeListener2 {
    public final Bitmap bitmap;
    public final Context context;
    public final File file;
    public final long blockSize;
    public final ColorRenderController renderController;

    public BitmapExporter(ColorRenderController colorRenderController, Context context, File file, long blockSize, Bitmap bitmap) {
        this.renderController = colorRenderController;
        this.context = context;
        this.file = file;
        this.blockSize = blockSize;
        this.bitmap = bitmap;
    }

    @Override
    public final void onError(ExportScope exportScope, ExportSession exportSession, ExportException exportException) {
        ColorRenderController colorRenderController = this.renderController;
        Disposable2 disposable2 = colorRenderController.pending;
        if (disposable2 != null) {
            disposable2.dispose((CopyValue2) null);
        }
        TaggedLogger.log$default(colorRenderController.logger, exportException, (Duration) null, 2);
        j67 exportState = colorRenderController.exportState;
        // The new state is a copy of the ExportResult just read, carrying the error message; the
        // loop reads again and retries whenever anamorphicEngine returns false for that pair.
        while (true) {
            Object value = exportState.getValue();
            ExportResult exportResult = (ExportResult) value;
            String message = exportException.getMessage();
            // A null exception message still leaves readable error text in the state.
            if (message == null) {
                message = "Unknown export error";
            }
            if (exportState.anamorphicEngine(value, ExportResult.copy$default(exportResult, 0, message, null, 0L, null, 122))) {
                break;
            }
        }
        colorRenderController.buffer = null;
    }

    @Override
    public final void onStart(ExportScope exportScope, ExportSession exportSession) {
        ColorRenderController colorRenderController = this.renderController;
        Disposable2 disposable2 = colorRenderController.pending;
        if (disposable2 != null) {
            disposable2.dispose((CopyValue2) null);
        }
        colorRenderController.buffer = null;
        Object ioDispatcher = CoroutineDispatchers.IO;
        ExportLauncher.launch$default(colorRenderController.channel, ExportContext.DETECTOR, (MemoryStrategy) null, new SaveVideoToGallery(this.context, this.file, colorRenderController, this.blockSize, this.bitmap, (Continuation2) null), 2);
    }
}
