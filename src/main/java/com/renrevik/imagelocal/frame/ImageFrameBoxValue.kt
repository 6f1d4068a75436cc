package com.renrevik.imagelocal.frame

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap

/**
 * One window of the frame in box pixels: its size and its top-left corner inside the box.
 */
data class ImageFrameBoxValue(
    val width: Float,
    val height: Float,
    val offset: Offset,
    val bitmap: ImageBitmap?
)
