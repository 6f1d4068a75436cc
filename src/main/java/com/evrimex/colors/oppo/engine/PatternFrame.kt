/*
 * Base for repeating background patterns, each identified by a key and a display label. The
 * default draw and drawNative paint a lattice of dots at the center of each square cell.
 * Subclasses replace both methods with their own pattern.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * 重复纹理图案
 */
abstract class PatternFrame(val key: String, val label: String) {

    open fun draw(scope: DrawScope, color: Color) {
        // 默认点阵
        val gridSize = 40f
        val dotAlpha = 0.2f
        val dotRadius = 4f

        // Dots sit at cell centers, so with a 40 px cell and a width of 100, columns fall at x =
        // 20 and 60.
        var x = gridSize / 2f
        while (x < scope.size.width) {
            var y = gridSize / 2f
            while (y < scope.size.height) {
                scope.drawCircle(
                    color = color.withAlpha(dotAlpha),
                    radius = dotRadius,
                    center = Offset(x, y)
                )
                y += gridSize
            }
            x += gridSize
        }
    }

    /**
     * 原生 Canvas 版本
     */
    open fun drawNative(canvas: android.graphics.Canvas, width: Int, height: Int) {
        val paint = android.graphics.Paint().apply {
            color = android.graphics.Color.DKGRAY
            alpha = 51  // 0.2 * 255
            style = android.graphics.Paint.Style.FILL
        }
        // The native version ignores any color and uses fixed dark gray, 80 px cells and a dot
        // radius of 8.
        val gridSize = 80f
        var x = gridSize / 2f
        while (x < width) {
            var y = gridSize / 2f
            while (y < height) {
                canvas.drawCircle(x, y, 8f, paint)
                y += gridSize
            }
            x += gridSize
        }
    }

    companion object {
        /**
         * Built lazily on first access, wrapping the shared PaperPattern instance.
         */
        internal val cache by lazy { Cache2(HatchPattern(PaperPattern.instance)) }
    }

}
