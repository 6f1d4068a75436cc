package com.renrevik.imagelocal.filters.states

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.flow.FlowCollector

/**
 * Decodes each cached file path into an image and passes it downstream.
 */
internal class UndoDecodingCollector(
    private val collector: FlowCollector<ImageBitmap>
) : FlowCollector<String> {

    /**
     * If the file cannot be decoded, decodeFile returns null and this call throws instead of
     * emitting an image.
     */
    override suspend fun emit(value: String) {
        collector.emit(
            BitmapFactory.decodeFile(
                value
            ).asImageBitmap()
        )
    }
}
