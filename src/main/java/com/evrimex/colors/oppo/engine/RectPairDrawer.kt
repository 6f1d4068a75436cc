/*
 * Draws a filled and outlined rectangle spanning two corner points, and is used as a DrawScope
 * lambda.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * 用两个坐标构建矩形并绘制（填充 + 描边）。
 * 坐标会自动归一化，保证左上角 < 右下角。
 */
class RectPairDrawer(
    val first: Offset,
    val second: Offset,
    val fillColor: Color,
    val strokeColor: Color
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // 高 32 位为 x，低 32 位为 y
        val firstX = Float.fromBits((first.packedValue shr 32).toInt())
        val firstY = Float.fromBits((first.packedValue and 0xFFFFFFFFL).toInt())
        val secondX = Float.fromBits((second.packedValue shr 32).toInt())
        val secondY = Float.fromBits((second.packedValue and 0xFFFFFFFFL).toInt())
        // Example: first (10, 40) and second (30, 5) give left 10, top 5, width 20, height 35.
        val left = minOf(firstX, secondX)
        val top = minOf(firstY, secondY)
        val width = maxOf(firstX, secondX) - left
        val height = maxOf(firstY, secondY) - top
        // Points that share an x or y give zero area and draw nothing. A NaN coordinate also fails
        // this test, so it is skipped as well.
        if (!(width > 0f && height > 0f)) return
        val topLeft = Offset(left, top)
        val size = Size(width, height)
        scope.drawRect(color = fillColor, topLeft = topLeft, size = size)
        // The outline is drawn after the fill so it sits on top. 2.dp is converted to pixels using
        // the scope's density.
        scope.drawRect(
            color = strokeColor, topLeft = topLeft, size = size,
            style = Stroke(width = with(scope) { 2.dp.toPx() })
        )
    }
}
