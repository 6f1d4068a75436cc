package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

@JvmField
val shapeIndex: Int = 0

// Kind 1 draws a circle, any other kind a square, both at the right edge and centered vertically.
fun drawShape(scope: DrawScope, kind: Int, color: Color, size: Float, inset: Float) {
    if (kind == 1) {
        // Radius is half the size, so the circle and the square share the same bounds.
        val radius = size / 2f
        scope.drawCircle(
            color = color,
            radius = radius,
            center = Offset(
                scope.size.width - radius - inset,
                scope.size.height / 2f
            )
        )
        return
    }
    // Width 100, size 20 and inset 4 give a left edge at 76 and a right edge at 96.
    scope.drawRect(
        color = color,
        topLeft = Offset(scope.size.width - size - inset, (scope.size.height - size) / 2f),
        size = Size(size, size)
    )
}
