package com.renrevik.imagelocal.filters.states

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import com.renrevik.imagelocal.filters.model.UiFilter
import com.renrevik.imagelocal.widget.ProcessDialogStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Switches the page to processing the given filter and emits the current image, if any.
 */
internal class UpdateFilterEmitter(
    private val state: ImageFiltersState,
    private val filter: UiFilter<*>,
) {
    suspend operator fun invoke(collector: FlowCollector<Bitmap>) {
        // The page switches to this filter even when no image is loaded.
        state.pageStatus = ImageFiltersPageStatus.Process(filter)
        // Without an image, nothing is emitted and the processing status is left unchanged.
        val bitmap = state.imageBitmap ?: return
        state.processStatus = ProcessDialogStatus.Processing
        collector.emit(bitmap.asAndroidBitmap())
    }
}
