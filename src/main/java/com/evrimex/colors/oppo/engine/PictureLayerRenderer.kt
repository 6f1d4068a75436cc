/*
 * Draws picture layers onto bitmaps. renderLayers copies the source bitmap and hands each
 * LayerType.Picture layer to drawPicture at scale 1, skipping other layer types. drawPicture gets
 * the raster through loadBitmap, moves it to the canvas centre plus the layer offset, applies
 * rotation and scale, then fits it into the content size. The canvas state is restored after each
 * layer, so transforms never carry over to the next one.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.Hilt_MainApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import renrevik.ui.image.editor.layers.model.LayerType
import renrevik.ui.image.editor.layers.model.UiMarkupLayer

/**
 * Отрисовщик слоёв-картинок: загрузка растра и отрисовка его на холсте
 * с учётом трансформации слоя и вписывания в размер контента.
 */
class PictureLayerRenderer(
    val context: Hilt_MainApplication,
) {

    suspend fun renderLayers(
        bitmap: Bitmap,
        layers: List<UiMarkupLayer>,
    ): Bitmap = withContext(Dispatchers.Default) {
        // The input bitmap is left untouched; Canvas needs a mutable bitmap, so the copy is made
        // mutable.
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        for (layer in layers) {
            val type = layer.type
            if (type is LayerType.Picture) {
                drawPicture(canvas, type, layer, 1f, paint)
            }
        }
        result
    }

    suspend fun drawPicture(
        canvas: Canvas,
        pictureType: LayerType.Picture,
        layer: UiMarkupLayer,
        contentScale: Float,
        paint: Paint,
    ) {
        // A layer whose image cannot be loaded is skipped without drawing anything.
        val picture = loadBitmap(pictureType.imageData) ?: return
        val transform = layer.state

        // Example: canvasSize 1000x800, offset (50, -20), contentScale 1 gives x = 500 + 50 = 550
        // and y = 400 - 20 = 380.
        val canvasWidth = transform.canvasSize.width.toFloat() / 2f
        val canvasHeight = transform.canvasSize.height.toFloat() / 2f

        val x = canvasWidth * contentScale + transform.offset.x * contentScale
        val y = canvasHeight * contentScale + transform.offset.y * contentScale

        // Нулевой размер контента означает «взять размер самого растра»
        val contentWidth = if (transform.contentSize == IntSize.Zero)
            picture.width.toFloat() else transform.contentSize.width.toFloat()
        val contentHeight = if (transform.contentSize == IntSize.Zero)
            picture.height.toFloat() else transform.contentSize.height.toFloat()

        val matrix = Matrix()
        // The finally block restores to this count, so the translate, rotate and scale calls are
        // undone even if drawing throws.
        val saveCount = canvas.save()
        canvas.concat(matrix)
        try {
            canvas.translate(x, y)
            canvas.rotate(transform.rotation)
            canvas.scale(transform.scale * contentScale, transform.scale * contentScale)

            val scaleW = contentWidth / picture.width
            val scaleH = contentHeight / picture.height
            // The smaller ratio keeps the aspect ratio and fits inside the content box. For
            // example, a 400x200 picture in a 200x200 box gives 0.5 and 1, so 0.5 is used and the
            // picture is drawn at 200x100.
            val scaleFactor = if (scaleW.compareTo(scaleH) > 0) scaleH else scaleW

            canvas.scale(scaleFactor, scaleFactor)
            // Centring the bitmap on the origin makes rotation and scale pivot around the
            // picture's middle.
            canvas.translate(-picture.width / 2f, -picture.height / 2f)
            canvas.drawBitmap(picture, 0f, 0f, paint)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    /**
     * Decode errors for String values become null, while errors for Uri values are passed on to
     * the caller.
     */
    suspend fun loadBitmap(value: Any?): Bitmap? {
        return when (value) {
            is Bitmap -> value
            is ImageBitmap -> value.asAndroidBitmap()

            is String -> {
                try {
                    context.decodeUri(Uri.parse(value), null)
                } catch (e: Exception) {
                    null
                }
            }

            is Uri -> context.decodeUri(value, null)

            else -> null
        }
    }
}
