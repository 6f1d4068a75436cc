/*
 * Draws a segmentation mask into a blank bitmap the size of the source image and wraps it in an
 * adjustment layer. Strokes are drawn in white and scaled from the mask's display canvas to the
 * bitmap, and cached images are drawn at the origin, in list order. The finished bitmap is stored
 * in the image cache, and its key becomes the layer's mask path.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap

import renrevik.ui.image.colors.core.model.state.AdjustmentLayer
import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.DrawMaskType
import renrevik.ui.image.colors.core.model.state.MaskTypeEvent

suspend fun buildSegmentationMaskLayer(
    bitmap: Bitmap,
    mask: ColorProcessType.Mask.SegmentationDrawMask,
    imageCache: ColorFactor,
    currentLayerCount: Int,
): AdjustmentLayer {
    // Only the source's dimensions are used here: the new ARGB_8888 bitmap shadows the parameter
    // and starts fully transparent.
    val bitmap = Bitmap.createBitmap(
        bitmap.width, bitmap.height,
        Bitmap.Config.ARGB_8888
    )
    val imageBitmap = bitmap.asImageBitmap()
    val canvas = Canvas(imageBitmap)
    val displayWidth = mask.canvasSize.width.toFloat()
    val displayHeight = mask.canvasSize.height.toFloat()
    val canvasWidth = imageBitmap.width.toFloat()
    val canvasHeight = imageBitmap.height.toFloat()
    // For example, a 1080-wide display over a 4320-wide image gives scaleX 4, and a display size
    // that is zero or negative falls back to 1.
    val scaleX = if (displayWidth > 0) canvasWidth / displayWidth else 1f
    val scaleY = if (displayHeight > 0) canvasHeight / displayHeight else 1f
    mask.currentMaskList.forEach { maskType ->
        when (maskType) {
            is DrawMaskType.Line -> {
                canvas.save()
                canvas.scale(scaleX, scaleY)
                canvas.drawPath(
                    path = maskType.path, paint = Paint().apply {
                        style = PaintingStyle.Stroke
                        color = Color.White
                        strokeWidth = maskType.width
                        strokeJoin = StrokeJoin.Round
                        strokeCap = StrokeCap.Round
                        asFrameworkPaint().apply {
                            // The blur radius is scaled by scaleX only, and that value is used for
                            // both axes.
                            maskFilter = BlurMaskFilter(
                                maskType.feathering * scaleX,
                                BlurMaskFilter.Blur.NORMAL
                            )
                        }
                    })
                // Restoring undoes the scale, so later image draws use bitmap pixels.
                canvas.restore()
            }

            is DrawMaskType.Image -> {
                imageCache.imageCache.load(maskType.cacheKey)?.let {
                    // Cache keys that load nothing are skipped.
                    canvas.drawImage(it.asImageBitmap(), Offset.Zero, Paint())
                }
            }
        }
    }
    val drawBitmap = imageBitmap.asAndroidBitmap()
    val cacheKey = imageCache.imageCache.store(drawBitmap, null)
    return AdjustmentLayer(
        maskTypeEvent = MaskTypeEvent.SegmentationDrawMask,
        maskModelPath = cacheKey,
        name = numberedLabel(currentLayerCount + 1, "蒙版 ")
    )
}
