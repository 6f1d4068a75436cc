/*
 * Feeds the current filtered bitmap into a flow, marking the dialog as processing first.
 */
package com.renrevik.imagelocal.filters.states

import androidx.compose.ui.graphics.ImageBitmap

import com.renrevik.imagelocal.widget.ProcessDialogStatus

import kotlinx.coroutines.flow.FlowCollector

internal class CacheBitmapCollector(private val state: ImageFiltersState) {
    suspend operator fun invoke(collector: FlowCollector<ImageBitmap>) {
        // A null bitmap returns early, so the flow completes empty and the status stays unchanged.
        val bitmap = state.currentImageBitmap ?: return
        state.processStatus = ProcessDialogStatus.Processing
        collector.emit(bitmap)
    }
}
