/*
 * Fills the area with parallel stripes at 45 degrees, each running from the top edge down and to
 * the right by exactly the height. draw uses the caller's color at low alpha. drawNative uses dark
 * gray with doubled spacing and stroke.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * 斜线图案
 */
class LinesPattern(key: String, label: String) : PatternFrame(key, label) {

    override fun draw(scope: DrawScope, color: Color) {
        val spacing = 30f
        val lineWidth = 3f

        // Starting at minus the height lets stripes whose top end lies left of the area still
        // cover its lower-left corner. With height 90, width 60 and spacing 30, stripes start at
        // -90, -60, -30, 0 and 30.
        var x = -scope.size.height
        while (x < scope.size.width) {
            scope.drawLine(
                color = color.withAlpha(0.10f),
                start = Offset(x, 0f),
                end = Offset(x + scope.size.height, scope.size.height),
                strokeWidth = lineWidth
            )
            x += spacing
        }
    }

    override fun drawNative(canvas: android.graphics.Canvas, width: Int, height: Int) {
        val paint = android.graphics.Paint().apply {
            color = android.graphics.Color.DKGRAY
            alpha = 25  // 0.1 * 255
            strokeWidth = 6f
            isAntiAlias = true
        }
        val spacing = 60f
        var x = -height.toFloat()
        while (x < width) {
            canvas.drawLine(x, 0f, x + height, height.toFloat(), paint)
            x += spacing
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinesPattern) return false
        return true
    }

    override fun hashCode(): Int = 37209547

    override fun toString(): String = "Lines"

    companion object {
        @JvmField
        val instance = LinesPattern("lines", "斜线")
    }

}
