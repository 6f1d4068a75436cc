/*
 * Sticker mode: stickerPick decodes one of the drawables in stickerResList and resets the
 * gestures, and stickerTransformable accumulates move, zoom and rotation. stickerProcessBitmap
 * then draws the sticker into a copy of currentBitmap at the matching place and size. Positions
 * are kept in on-screen pixels and converted with the ratio of the bitmap width to the
 * imageIntSize width.
 */
package com.renrevik.imagelocal.editor.state.scope

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.R

val stickerResList: List<Int> = listOf(
    R.drawable.editor_sticker_heart,
    R.drawable.editor_sticker_star,
    R.drawable.editor_sticker_leaf,
)

/**
 * One sticker over the image. It is shown a third of the image's width wide, centred, and then
 * moved, zoomed and rotated by gestures.
 */
interface StickerStateScope {
    val context: Context
    var currentBitmap: Bitmap
    val imageIntSize: IntSize
    var stickerBitmap: Bitmap?
    var stickerTranslation: ImageTranslation

    // 贴纸在屏幕上的基础宽度（像素）
    val stickerBaseWidth: Float
        get() = imageIntSize.width / 3f

    fun stickerPick(res: Int) {
        // BitmapFactory returns null when the resource can't be decoded, which leaves no sticker
        // to draw.
        stickerBitmap = BitmapFactory.decodeResource(context.resources, res)
        stickerTranslation = ImageTranslation()
    }

    fun stickerTransformable(zoom: Float, rotation: Float, pan: Offset) {
        val (oldZoom, angle, offset) = stickerTranslation
        stickerTranslation = ImageTranslation(oldZoom * zoom, angle + rotation, offset + pan)
    }

    fun stickerCancel() {
        stickerBitmap = null
        stickerTranslation = ImageTranslation()
    }

    /**
     * Draws the sticker into a copy of the image where it is shown: screen pixels are turned into
     * image pixels by the ratio of the two widths.
     */
    fun stickerProcessBitmap(): Bitmap {
        val sticker = stickerBitmap ?: return currentBitmap
        val out = currentBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val scale = currentBitmap.width / imageIntSize.width.toFloat()
        val translation = stickerTranslation
        // Example: a 3000 px image shown 1000 px wide gives a scale of 3. The base width of 333.3
        // screen px becomes 1000 image px, so a 200 px sticker is scaled by 5 at zoom 1.
        val stickerScale = stickerBaseWidth * scale / sticker.width * translation.zoom
        val matrix = Matrix().apply {
            postScale(stickerScale, stickerScale)
            // Centring on the origin before rotating makes the sticker turn about its own centre;
            // the last move puts that centre at the image centre plus the scaled offset.
            postTranslate(-sticker.width * stickerScale / 2f, -sticker.height * stickerScale / 2f)
            postRotate(translation.angle)
            postTranslate(
                out.width / 2f + translation.offset.x * scale,
                out.height / 2f + translation.offset.y * scale
            )
        }
        Canvas(out).drawBitmap(sticker, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
        return out
    }
}
