/*
 * Static helpers, through @JvmStatic, that give Java code android.graphics canvases: nativeCanvas
 * and asCanvas return the same property of a Compose canvas, and createCanvas builds a new Canvas
 * over its second bitmap only.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

/** The android.graphics.Canvas behind a Compose canvas (`nativeCanvas`), and a Canvas drawing into a bitmap. */
object CanvasUtils {
    @JvmStatic
    fun nativeCanvas(canvas: androidx.compose.ui.graphics.Canvas): Canvas = canvas.nativeCanvas

    @JvmStatic
    fun asCanvas(canvas: androidx.compose.ui.graphics.Canvas): Canvas = canvas.nativeCanvas

    /** `Canvas(bitmap)`: the callers pass the target bitmap twice (the decompiler's receiver and argument). */
    @JvmStatic
    fun createCanvas(bitmap: Bitmap, target: Bitmap): Canvas = Canvas(target)

    /**
     * Same as createCanvas: the first bitmap is ignored and drawing goes into target.
     */
    @JvmStatic
    fun newCanvas(bitmap: Bitmap, target: Bitmap): Canvas = Canvas(target)
}
