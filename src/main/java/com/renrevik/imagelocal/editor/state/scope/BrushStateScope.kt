/*
 * Records freehand strokes in the screen coordinates of the displayed image and burns them into a
 * copy of currentBitmap. brushDrawStart begins a stroke, brushDrawMove grows it and brushDrawEnd
 * commits it to brushLineList. Moves before a start are ignored. brushProcessBitmap scales points
 * and widths by the ratio of bitmap width to displayed width.
 */
package com.renrevik.imagelocal.editor.state.scope

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.IntSize

/**
 * One stroke, with its points in on-screen image pixels.
 */
data class BrushLine(
    val points: List<Offset>,
    val color: Color,
    val strokeWidth: Float
) {
    val path: Path
        get() = linePath(points)
}

/**
 * scale multiplies every point, so one point list can draw on screen at 1 and into the bitmap at
 * its pixel scale.
 */
fun linePath(points: List<Offset>, scale: Float = 1f): Path = Path().apply {
    points.forEachIndexed { index, point ->
        if (index == 0) moveTo(point.x * scale, point.y * scale) else lineTo(point.x * scale, point.y * scale)
    }
}

interface BrushStateScope {
    var currentBitmap: Bitmap
    val imageIntSize: IntSize
    val brushLineList: MutableList<BrushLine>
    var currentBrushLine: BrushLine?
    var brushColor: Color
    var brushWidth: Float

    fun brushDrawStart(x: Float, y: Float) {
        currentBrushLine = BrushLine(listOf(Offset(x, y)), brushColor, brushWidth)
    }

    fun brushDrawMove(x: Float, y: Float) {
        val line = currentBrushLine ?: return
        // Each move replaces the line with a copy holding one more point; the old point list is
        // left as it was.
        currentBrushLine = line.copy(points = line.points + Offset(x, y))
    }

    fun brushDrawEnd() {
        currentBrushLine?.let { brushLineList.add(it) }
        currentBrushLine = null
    }

    fun brushUndo() {
        brushLineList.removeLastOrNull()
    }

    fun brushCancel() {
        brushLineList.clear()
        currentBrushLine = null
    }

    /**
     * Draws the strokes into a copy of the image, screen pixels turned into image pixels.
     */
    fun brushProcessBitmap(): Bitmap {
        if (brushLineList.isEmpty()) return currentBitmap
        // The copy must be mutable because Canvas draws only into mutable bitmaps; currentBitmap
        // stays untouched.
        val out = currentBitmap.copy(Bitmap.Config.ARGB_8888, true)
        // An image shown 500 px wide for a 1000 px bitmap gives scale 2: a width of 8 draws as 16,
        // and point (10, 20) lands at (20, 40).
        val scale = currentBitmap.width / imageIntSize.width.toFloat()
        val canvas = Canvas(out)
        brushLineList.forEach { line ->
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeCap = Paint.Cap.ROUND
                strokeJoin = Paint.Join.ROUND
                strokeWidth = line.strokeWidth * scale
                color = line.color.toArgb()
            }
            canvas.drawPath(linePath(line.points, scale).asAndroidPath(), paint)
        }
        return out
    }
}
