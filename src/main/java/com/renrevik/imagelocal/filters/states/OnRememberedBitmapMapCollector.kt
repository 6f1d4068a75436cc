/*
 * Turns each measured container Size into an ImageBitmap decoded from state.imageUri, shrunk to
 * fit that size, and forwards the bitmap to the downstream collector.
 */
package com.renrevik.imagelocal.filters.states

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntSize
import com.renrevik.imagebasic.extension.getImageSizeFromUri
import com.renrevik.imagebasic.extension.uriToImageBitmapMaxSize
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.min

class OnRememberedBitmapMapCollector(
    private val collector: FlowCollector<ImageBitmap>,
    private val state: ImageFiltersState
) : FlowCollector<Size> {

    override suspend fun emit(
        value: Size
    ) {
        // The source dimensions are read before decoding, so the scale is computed against the
        // full image size.
        val imageSize = state.context.getImageSizeFromUri(state.imageUri)
        // Scale down to fit the given size; never scale up
        val scale = if (imageSize.width > value.width || imageSize.height > value.height) {
            // The smaller ratio wins so both sides fit: a 4000x3000 image in a 1000x1000 area
            // gives 0.25 and about 0.333, so it uses 0.25 and targets 1000x750.
            min(value.width / imageSize.width, value.height / imageSize.height)
        } else {
            1f
        }
        // Target dimensions are truncated by toInt(). An image already within bounds keeps scale 1
        // and its own size.
        val imageBitmap = state.context.uriToImageBitmapMaxSize(
            state.imageUri,
            IntSize((scale * imageSize.width).toInt(), (scale * imageSize.height).toInt())
        )
        // Emission suspends until the downstream collector has handled the bitmap.
        collector.emit(imageBitmap)
    }

}
