/*
 * Gives Java callers static access, through @JvmStatic, to Compose canvas conversions: create
 * wraps an ImageBitmap in a new Compose Canvas, and the other three methods all return the same
 * nativeCanvas property, so any of them can be used in place of the others.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.nativeCanvas

/** A Compose Canvas over an ImageBitmap (`Canvas(image)`) and the android Canvas behind a Compose one. */
object CanvasBridge {
    @JvmStatic
    fun create(image: ImageBitmap): androidx.compose.ui.graphics.Canvas = androidx.compose.ui.graphics.Canvas(image)

    @JvmStatic
    fun nativeCanvas(canvas: androidx.compose.ui.graphics.Canvas): Canvas = canvas.nativeCanvas

    @JvmStatic
    fun nativeCanvasOf(canvas: androidx.compose.ui.graphics.Canvas): Canvas = canvas.nativeCanvas

    @JvmStatic
    fun toNativeCanvas(canvas: androidx.compose.ui.graphics.Canvas): Canvas = canvas.nativeCanvas
}
