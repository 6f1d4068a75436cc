/*
 * Callback interface reporting either a completed export or its failure.
 */
package com.evrimex.colors.oppo.engine;

public interface ChangeListener2 {
    void onExport(ExportTask task, ExportSession session);

    void onExportError(ExportTask task, ExportSession session, ExportException error);
}
