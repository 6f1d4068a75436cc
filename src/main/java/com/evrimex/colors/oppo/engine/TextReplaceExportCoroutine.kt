/*
 * Sets the text-replace view model's export status to success, stores the exported Uri and clears
 * the saving flag. The compare-and-set loop retries on concurrent change, and the success effect
 * is sent only after the state is written.
 */
package com.evrimex.colors.oppo.engine

import android.net.Uri
import renrevik.ui.image.textreplace.model.TextReplaceEffect
import renrevik.ui.image.textreplace.model.TextReplaceUiState
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel

/**
 * Отмечает успешный экспорт в состоянии экрана и отправляет эффект с адресом файла.
 */
internal class TextReplaceExportCoroutine(
    private val viewModel: TextReplaceViewModel,
    private val uri: Uri,
) {
    suspend fun run() {
        val uiState = viewModel._uiState
        while (true) {
            val value: TextReplaceUiState = uiState.value
            if (uiState.compareAndSet(value, value.copy(exportStatus = CoroutineStatus.SUCCESS, exportedUri = uri, isSaving = false))) break
        }
        viewModel._effect.send(TextReplaceEffect.ExportSuccess(uri))
    }
}
