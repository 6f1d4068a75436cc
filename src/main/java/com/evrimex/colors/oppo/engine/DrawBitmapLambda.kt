/*
 * Implements a one-argument callback whose behaviour is picked by kind, with first, second and
 * third cast to different types in each branch. Kind 0 detaches the export callback's render
 * target and releases the surface unless it is the target surface. Kind 1 runs the configure block
 * on a new ScopeBuilder and installs a ScopeHandler on the target passed as p1. Any other kind
 * draws a bitmap scaled to fit and centred in a DrawScope, with an optional watermark overlay.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.view.Surface
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.min
import kotlin.math.roundToInt

class DrawBitmapLambda(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val kind: Byte
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0.toByte() -> {
                val callback = first as ExportCallback
                val surface = second as Surface
                val target = third as Surface
                callback.renderTarget.detach()
                // The surface is released only when it is a different object from target, so a
                // surface equal to target stays unreleased here.
                if (surface != target) {
                    surface.release()
                }
            }
            1.toByte() -> {
                val owner = first as ScopeOwner
                val configure = second as (ScopeBuilder) -> Unit
                val state = third as StateHolder<*>
                // p1 must be a HandlerTarget that is also a HandlerTargetImpl, or the cast further
                // down throws.
                val target = p1 as HandlerTarget
                val builder = ScopeBuilder(owner)
                configure(builder)
                (target as HandlerTargetImpl).handler = ScopeHandler(builder, state, null, 2)
            }
            else -> {
                val bitmap = first as Bitmap
                val overlay = second as StateHolder<Bitmap?>
                val watermark = third as WatermarkStatus
                val scope = p1 as DrawScope
                val width = scope.size.width
                val height = scope.size.height
                val bitmapWidth = bitmap.width.toFloat()
                val bitmapHeight = bitmap.height.toFloat()
                // Fit the bitmap inside the draw area and center it
                val scale = min(width / bitmapWidth, height / bitmapHeight)
                // For a 1000x500 bitmap in a 400x400 area, scale is min(0.4, 0.8) = 0.4, so the
                // image is drawn at 400x200 with left 0 and top 100.
                val scaledWidth = bitmapWidth * scale
                val scaledHeight = bitmapHeight * scale
                val top = (height - scaledHeight) / 2.0f
                val left = (width - scaledWidth) / 2.0f
                // The offset and size are rounded to whole pixels, while the overlay below uses
                // the unrounded float left, top and scale.
                scope.drawImage(
                    bitmap.asImageBitmap(),
                    dstOffset = IntOffset(left.roundToInt(), top.roundToInt()),
                    dstSize = IntSize(scaledWidth.roundToInt(), scaledHeight.roundToInt()),
                    filterQuality = FilterQuality.High
                )
                val value = overlay.value
                if (value != null) {
                    val canvas = scope.drawContext.canvas
                    // Translating and then scaling maps bitmap pixel coordinates onto the drawn
                    // image, so the overlay is laid out in the bitmap's own width and height. Save
                    // and restore keep this transform from affecting later drawing.
                    canvas.nativeCanvas.save()
                    canvas.nativeCanvas.translate(left, top)
                    canvas.nativeCanvas.scale(scale, scale)
                    drawWatermarkOverlay(canvas.nativeCanvas, value, watermark, bitmap.width, bitmap.height)
                    canvas.nativeCanvas.restore()
                }
            }
        }
    }
}
