/*
 * Holds the cut-out mode's state and turns it into a bitmap. Touch events call segmenterDrawStart,
 * segmenterDrawMove and segmenterDrawEnd in that order. These build a stroke in
 * currentSegmenterLine and then commit it to segmenterLineList, where segmenterLineIndex marks the
 * last stroke in force, so undo and redo only move that index. segmenterProcessBitmap replays the
 * strokes up to the index as erasures on a copy of segmenterBitmap. It can then draw the result,
 * moved by segmenterTranslation, over the chosen background.
 */
package com.renrevik.imagelocal.editor.state.scope

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import kotlin.math.max

// 抠图后的背景
sealed class SegmenterBackgroundValue {
    data class SolidColor(val color: Color) : SegmenterBackgroundValue()
    // 平铺
    data class CollageImage(val bitmap: Bitmap) : SegmenterBackgroundValue()
    // 铺满裁切
    data class SingleImage(val bitmap: Bitmap) : SegmenterBackgroundValue()
}

/**
 * One erasing stroke, with its points in on-screen image pixels.
 */
data class SegmenterLine(
    val points: List<Offset>,
    val strokeWidth: Float
) {
    /**
     * Built from the points as they are, so this path stays in on-screen pixels;
     * segmenterProcessBitmap builds its own path and passes the scale to linePath.
     */
    val path: Path
        get() = linePath(points)
}

/**
 * The cut-out: segmenterBitmap is the image with the background made transparent by the
 * segmenter's mask. Strokes erase more of it by hand; a background can be put behind it and the
 * cut-out moved over it.
 */
interface SegmenterStateScope {
    var currentBitmap: Bitmap
    val imageDpSize: DpSize
    val imageIntSize: IntSize
    var segmenterBitmap: Bitmap
    var segmenterBackgroundValue: SegmenterBackgroundValue?
    var segmenterOpenManual: Boolean
    val segmenterLineList: MutableList<SegmenterLine>
    /**
     * Index of the last stroke in force; -1 means none, and strokes after it are undone ones kept
     * for redo.
     */
    var segmenterLineIndex: Int
    var currentSegmenterLine: SegmenterLine?
    var segmenterTranslation: ImageTranslation
    var segmenterOpenScalePreview: Boolean
    var segmenterOpenWidthPreview: Boolean
    var segmenterPreviewOffset: Offset
    /**
     * Width given to each new stroke, in on-screen pixels; it is multiplied by the bitmap scale
     * when erasing.
     */
    var segmenterStoreWidth: Float

    fun segmenterDrawStart(x: Float, y: Float) {
        currentSegmenterLine = SegmenterLine(listOf(Offset(x, y)), segmenterStoreWidth)
        segmenterPreviewOffset = Offset(x, y)
        segmenterOpenScalePreview = true
    }

    fun segmenterDrawMove(x: Float, y: Float) {
        val line = currentSegmenterLine ?: return
        // Appends by copying, so each move assigns a new SegmenterLine rather than changing the
        // old one.
        currentSegmenterLine = line.copy(points = line.points + Offset(x, y))
        segmenterPreviewOffset = Offset(x, y)
    }

    /**
     * The finished stroke replaces every undone one after segmenterLineIndex.
     */
    fun segmenterDrawEnd() {
        val line = currentSegmenterLine ?: return
        // Example: five strokes with the index at 2 after two undos; indexes 4 and 3 are removed,
        // the new stroke goes in at 3 and the index becomes 3.
        while (segmenterLineList.lastIndex > segmenterLineIndex) {
            segmenterLineList.removeAt(segmenterLineList.lastIndex)
        }
        segmenterLineList.add(line)
        segmenterLineIndex = segmenterLineList.lastIndex
        currentSegmenterLine = null
        segmenterOpenScalePreview = false
    }

    fun segmenterUndo() {
        // Stops at -1, where no stroke is applied; undone strokes stay in the list until the next
        // stroke ends.
        if (segmenterLineIndex > -1) segmenterLineIndex--
    }

    fun segmenterRedo() {
        if (segmenterLineIndex < segmenterLineList.lastIndex) segmenterLineIndex++
    }

    fun segmenterChangeWidth(width: Float) {
        segmenterStoreWidth = width
    }

    fun segmenterTransformable(zoom: Float, rotation: Float, pan: Offset) {
        val (oldZoom, angle, offset) = segmenterTranslation
        // Zooms multiply while angles and offsets add, so two pinches of 1.5 and 2 leave a zoom of
        // 3.
        segmenterTranslation = ImageTranslation(oldZoom * zoom, angle + rotation, offset + pan)
    }

    fun segmenterCancel() {
        // Leaves segmenterBitmap and segmenterStoreWidth as they are.
        segmenterBackgroundValue = null
        segmenterOpenManual = false
        segmenterLineList.clear()
        segmenterLineIndex = -1
        currentSegmenterLine = null
        segmenterTranslation = ImageTranslation()
        segmenterOpenScalePreview = false
        segmenterOpenWidthPreview = false
    }

    /**
     * With no stroke and no background the cut-out itself is the result. Otherwise the strokes are
     * erased from a copy, and that is drawn, moved as shown, over the background.
     */
    fun segmenterProcessBitmap(): Bitmap {
        val background = segmenterBackgroundValue
        if (segmenterLineIndex == -1 && background == null) return segmenterBitmap
        // Bitmap pixels per on-screen pixel: a 2000 px wide cut-out shown 500 px wide gives 4, so
        // a 20 px stroke erases 80 px. A zero on-screen width would make this infinite.
        val scale = segmenterBitmap.width / imageIntSize.width.toFloat()
        // Erasing works on a mutable copy, so segmenterBitmap keeps the unerased cut-out and an
        // undo can be replayed from it.
        val cutout = segmenterBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val eraser = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            // CLEAR makes the pixels under the stroke fully transparent instead of painting a
            // colour.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        val cutoutCanvas = Canvas(cutout)
        (0..segmenterLineIndex).forEach { index ->
            val line = segmenterLineList[index]
            eraser.strokeWidth = line.strokeWidth * scale
            cutoutCanvas.drawPath(linePath(line.points, scale).asAndroidPath(), eraser)
        }
        if (background == null) return cutout

        val out = Bitmap.createBitmap(cutout.width, cutout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        when (background) {
            is SegmenterBackgroundValue.SolidColor -> canvas.drawColor(background.color.toArgb())
            is SegmenterBackgroundValue.CollageImage -> canvas.drawPaint(Paint().apply {
                shader = BitmapShader(background.bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            })
            is SegmenterBackgroundValue.SingleImage -> {
                val image = background.bitmap
                // Cover scale: the larger ratio fills both sides. For a 1000x500 output and a
                // 500x500 image, fill is 2, the image becomes 1000x1000 and is shifted up 250 px,
                // so equal parts of its top and bottom are cut off.
                val fill = max(out.width / image.width.toFloat(), out.height / image.height.toFloat())
                val matrix = Matrix().apply {
                    postScale(fill, fill)
                    postTranslate((out.width - image.width * fill) / 2f, (out.height - image.height * fill) / 2f)
                }
                canvas.drawBitmap(image, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
            }
        }
        val translation = segmenterTranslation
        val matrix = Matrix().apply {
            // Zoom and rotation turn about the output's centre; then the on-screen offset, scaled
            // to bitmap pixels, moves the cut-out.
            postScale(translation.zoom, translation.zoom, out.width / 2f, out.height / 2f)
            postRotate(translation.angle, out.width / 2f, out.height / 2f)
            postTranslate(translation.offset.x * scale, translation.offset.y * scale)
        }
        canvas.drawBitmap(cutout, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return out
    }
}

/**
 * Each pixel keeps its colour and takes the mask's confidence (0..1) as its alpha.
 */
fun applySegmenterMask(source: Bitmap, mask: FloatArray): Bitmap {
    val width = source.width
    val height = source.height
    val pixels = IntArray(width * height)
    source.getPixels(pixels, 0, width, 0, 0, width, height)
    for (i in pixels.indices) {
        // mask is read in the same row-major order as pixels, so it needs width*height entries.
        // Alpha 255 with confidence 0.5 gives 127, because toInt drops the fraction; values
        // outside 0..1 are clamped first.
        val alpha = ((pixels[i] ushr 24) * mask[i].coerceIn(0f, 1f)).toInt()
        pixels[i] = (alpha shl 24) or (pixels[i] and 0x00FFFFFF)
    }
    val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    out.setPixels(pixels, 0, width, 0, 0, width, height)
    return out
}
