/*
 * Emits the stored bitmap as an Android bitmap to start a save, first clearing the previous uri
 * and showing the processing dialog.
 */
package com.renrevik.imagelocal.filters.states

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap

import com.renrevik.imagelocal.widget.ProcessDialogStatus

import kotlinx.coroutines.flow.FlowCollector

internal class DownloadBitmapCollector(private val state: ImageFiltersState) {
    suspend operator fun invoke(collector: FlowCollector<Bitmap>) {
        // Returns before any state change when no bitmap exists.
        val bitmap = state.imageBitmap ?: return
        state.downloadUri = null
        state.processStatus = ProcessDialogStatus.Processing
        collector.emit(bitmap.asAndroidBitmap())
    }
}
