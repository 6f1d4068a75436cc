/*
 * Export completion callback for CinemagraphSynthesizer that cleans up and then moves the shared
 * export state on. Both outcomes cancel any running exportJob and delete the temp file and, if it
 * exists, the thumbnail file. Each then updates the synthesizer's MutableStateFlow with a
 * compareAndSet retry loop. On success the state is set to 95 progress and an ExportTask is
 * launched on the synthesizer's scope to finish with outputFile. On error the exception is logged
 * and the state stops exporting with an error message.
 */
package com.evrimex.colors.oppo.engine;

import com.evrimex.colors.R;

import java.io.File;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CinemagraphExportCallback implements ChangeListener2 {
    public final CinemagraphSynthesizer synthesizer;
    public final File tempFile;
    public final File thumbFile;
    public final File outputFile;

    public CinemagraphExportCallback(CinemagraphSynthesizer cinemagraphBuilder, File file, File file2, File file3) {
        this.synthesizer = cinemagraphBuilder;
        this.tempFile = file;
        this.thumbFile = file2;
        this.outputFile = file3;
    }

    @Override
    public final void onSuccess(ExportContext context, ExportSession session) {
        context.getClass();
        CinemagraphSynthesizer cinemagraphBuilder = this.synthesizer;
        Deferred2 exportJob = cinemagraphBuilder.exportJob;
        if (exportJob != null) {
            exportJob.cancel(null);
        }
        // On success pendingJob is cleared before the state update; on error it is cleared only
        // after the update has been applied.
        cinemagraphBuilder.pendingJob = null;
        this.tempFile.delete();
        File file = this.thumbFile;
        if (file.exists()) {
            file.delete();
        }
        MutableStateFlow mutableStateFlow = cinemagraphBuilder.state;
        // Retry until the state update is applied atomically
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Mask 13 keeps isExporting, error and isSuccess and replaces only progress with 95,
            // so the export still counts as running while ExportTask finishes.
            if (mutableStateFlow.compareAndSet(value, CinemagraphExportState.copy((CinemagraphExportState) value, 95, null, 13))) {
                // ExportTask is launched only after the compareAndSet succeeds, so it always
                // starts from the 95 progress state.
                CoroutineBuilders.launch(cinemagraphBuilder.scope, null, null, new ExportTask(cinemagraphBuilder, this.outputFile, null, (byte) 20), 3);
                return;
            }
        }
    }

    @Override
    public final void onError(ExportContext context, ExportSession session, ExportException exception) {
        context.getClass();
        CinemagraphSynthesizer cinemagraphBuilder = this.synthesizer;
        Deferred2 exportJob = cinemagraphBuilder.exportJob;
        if (exportJob != null) {
            exportJob.cancel(null);
        }
        this.tempFile.delete();
        File file = this.thumbFile;
        if (file.exists()) {
            file.delete();
        }
        TaggedLogger.log(cinemagraphBuilder.logTag, exception, null, 2);
        MutableStateFlow mutableStateFlow = cinemagraphBuilder.state;
        while (true) {
            Object value = mutableStateFlow.getValue();
            CinemagraphExportState cinemagraphExportState = (CinemagraphExportState) value;
            // A null exception message falls back to the localized unknown-error string, so the
            // state never carries a null error after a failure.
            String message = exception.getMessage();
            if (message == null) {
                message = cinemagraphBuilder.context.getString(R.string.motion_editor_cinemagraph_err_unknown);
                message.getClass();
            }
            // Mask 10 keeps progress and isSuccess, clears isExporting and stores the message as
            // the error.
            if (mutableStateFlow.compareAndSet(value, CinemagraphExportState.copy(cinemagraphExportState, 0, message, 10))) {
                cinemagraphBuilder.pendingJob = null;
                return;
            }
        }
    }
}
