package com.renrevik.imagelocal.frame

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap

/**
 * The photo placed in one window and how the user moved it. zoom, angle and offset are totals,
 * not deltas; offset is in the photo's own space, before zoom and rotation.
 */
data class ImageFrameTranslationValue(
    val bitmap: ImageBitmap,
    val ratio: Float,
    val zoom: Float = 1f,
    val angle: Float = 0f,
    val offset: Offset = Offset.Zero
)
