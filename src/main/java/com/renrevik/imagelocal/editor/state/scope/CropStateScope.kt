/*
 * Keeps a crop box as fractions of currentBitmap, changes it through ratio presets and handle
 * drags, and cuts the bitmap to it. cropChangeRatio fits the largest centred box of a preset.
 * cropDrag moves a corner or the whole box within bounds. cropProcessBitmap maps the fractions to
 * pixels. Drags read the ratio through cropRatioIndex, which must point into cropRatioList.
 */
package com.renrevik.imagelocal.editor.state.scope

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Rect
import kotlin.math.roundToInt

// 裁剪框可拖动的部位
enum class CropHandle { TopLeft, TopRight, BottomLeft, BottomRight, Move }

// 裁剪比例，ratio 为宽/高，null 为自由
data class CropRatio(val name: String, val ratio: Float?)

val cropRatioList: List<CropRatio> = listOf(
    CropRatio("自由", null),
    CropRatio("1:1", 1f),
    CropRatio("4:3", 4f / 3f),
    CropRatio("3:4", 3f / 4f),
    CropRatio("16:9", 16f / 9f),
)

/**
 * The crop box is kept as fractions (0..1) of the image's width and height, so it does not depend
 * on the size the image is shown at.
 */
interface CropStateScope {
    var currentBitmap: Bitmap
    var cropRect: Rect
    var cropRatioIndex: Int

    fun cropReset() {
        cropRatioIndex = 0
        cropRect = Rect(0f, 0f, 1f, 1f)
    }

    /**
     * The largest box of the ratio, centred. For a 400x200 image and 1:1 the box is 200x200,
     * i.e. 0.25..0.75 of the width.
     */
    fun cropChangeRatio(index: Int) {
        cropRatioIndex = index
        // A free ratio keeps the current box; only the index changes.
        val ratio = cropRatioList[index].ratio ?: return
        val imageRatio = currentBitmap.width / currentBitmap.height.toFloat()
        // For a 300x400 image and 4:3 the image is narrower, so the box spans the full width and
        // 0.5625 of the height, from 0.21875 to 0.78125.
        val (width, height) = if (imageRatio > ratio) {
            ratio / imageRatio to 1f
        } else {
            1f to imageRatio / ratio
        }
        cropRect = Rect(
            (1f - width) / 2f,
            (1f - height) / 2f,
            (1f + width) / 2f,
            (1f + height) / 2f
        )
    }

    /**
     * Moves one corner, or the whole box, by a fraction of the image. A fixed ratio keeps its
     * shape: the height follows the width. The box stays inside the image and at least a tenth of
     * it.
     */
    fun cropDrag(handle: CropHandle, dx: Float, dy: Float) {
        val rect = cropRect
        if (handle == CropHandle.Move) {
            // The move is clamped so no edge crosses the image: with left 0.2 and right 0.9, a dx
            // of 0.3 becomes 0.1.
            val x = dx.coerceIn(-rect.left, 1f - rect.right)
            val y = dy.coerceIn(-rect.top, 1f - rect.bottom)
            cropRect = rect.translate(x, y)
            return
        }
        val min = 0.1f
        var left = rect.left
        var top = rect.top
        var right = rect.right
        var bottom = rect.bottom
        when (handle) {
            CropHandle.TopLeft -> { left += dx; top += dy }
            CropHandle.TopRight -> { right += dx; top += dy }
            CropHandle.BottomLeft -> { left += dx; bottom += dy }
            else -> { right += dx; bottom += dy }
        }
        // Each edge is bounded by the opposite edge of the old box, keeping the box at least min
        // wide and tall.
        left = left.coerceIn(0f, rect.right - min)
        right = right.coerceIn(rect.left + min, 1f)
        top = top.coerceIn(0f, rect.bottom - min)
        bottom = bottom.coerceIn(rect.top + min, 1f)
        val ratio = cropRatioList[cropRatioIndex].ratio
        if (ratio != null) {
            // The height fraction follows from the width in pixels: 0.25 of a 400x200 image at 1:1
            // is 100 px, which is 0.5 of the height.
            val height = (right - left) * currentBitmap.width / ratio / currentBitmap.height
            if (handle == CropHandle.TopLeft || handle == CropHandle.TopRight) {
                top = bottom - height
            } else {
                bottom = top + height
            }
            // A box that would leave the image keeps its old size.
            if (top < 0f || bottom > 1f) return
        }
        cropRect = Rect(left, top, right, bottom)
    }

    fun cropProcessBitmap(): Bitmap {
        val rect = cropRect
        // The full box returns currentBitmap itself, not a copy.
        if (rect == Rect(0f, 0f, 1f, 1f)) return currentBitmap
        // Fractions round to whole pixels, and a box thinner than a pixel still cuts at least 1x1;
        // 0.25..0.75 of 400 gives x = 100 and width 200.
        val x = (rect.left * currentBitmap.width).roundToInt()
        val y = (rect.top * currentBitmap.height).roundToInt()
        val width = ((rect.right * currentBitmap.width).roundToInt() - x).coerceAtLeast(1)
        val height = ((rect.bottom * currentBitmap.height).roundToInt() - y).coerceAtLeast(1)
        return Bitmap.createBitmap(currentBitmap, x, y, width, height)
    }
}
