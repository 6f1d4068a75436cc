/*
 * Draws a light square grid of evenly spaced vertical and horizontal lines as a PatternFrame. draw
 * paints it on a Compose DrawScope in the caller's color through withAlpha(0.15f). drawNative
 * paints a fixed dark-gray version on a platform Canvas with double the spacing and stroke. Every
 * GridPattern compares equal to every other, and the companion exposes one shared instance.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * 网格图案
 */
class GridPattern(key: String, label: String) : PatternFrame(key, label) {

    override fun draw(scope: DrawScope, color: Color) {
        val gridSize = 40f
        val paint = AndroidPaint()
        paint.color = color.withAlpha(0.15f)
        paint.strokeWidth = 2f

        // 垂直线
        var x = gridSize
        // Lines start one cell in from the edge, so none is drawn along the left or top border.
        // The strict less-than also skips the right edge: for a width of 100, vertical lines fall
        // at x = 40 and 80.
        while (x < scope.size.width) {
            scope.drawLine(
                color = color.withAlpha(0.15f),
                start = Offset(x, 0f),
                end = Offset(x, scope.size.height),
                strokeWidth = 2f
            )
            x += gridSize
        }

        // 水平线
        var y = gridSize
        while (y < scope.size.height) {
            scope.drawLine(
                color = color.withAlpha(0.15f),
                start = Offset(0f, y),
                end = Offset(scope.size.width, y),
                strokeWidth = 2f
            )
            y += gridSize
        }
    }

    override fun drawNative(canvas: android.graphics.Canvas, width: Int, height: Int) {
        val paint = android.graphics.Paint().apply {
            // The color argument is never read here, so the native grid is always dark gray, with
            // 80 px cells and a 4 px stroke.
            color = android.graphics.Color.DKGRAY
            alpha = 38  // 0.15 * 255
            strokeWidth = 4f
        }
        val gridSize = 80f
        var x = gridSize
        while (x < width) {
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
            x += gridSize
        }
        var y = gridSize
        while (y < height) {
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
            y += gridSize
        }
    }

    /**
     * Equality depends only on the class, which keeps it consistent with the constant hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GridPattern) return false
        return true
    }

    override fun hashCode(): Int = -276034822

    override fun toString(): String = "Grid"

    companion object {
        @JvmField
        val instance = GridPattern("grid", "方格")
    }

}
