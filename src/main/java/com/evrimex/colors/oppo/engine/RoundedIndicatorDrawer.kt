/*
 * Draws a horizontal slider track as a DrawScope lambda. It draws a 3dp-thick rounded bar in color
 * across the full width, then a segment in secondary, then a knob of 6dp radius at the fill point.
 * With rounded set, the segment runs between the horizontal center and the fill point, so it can
 * extend either way from the middle. Otherwise it runs from the left edge.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min

class RoundedIndicatorDrawer(
    val color: Long,
    val fraction: Float,
    val rounded: Boolean,
    val secondary: Long
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val scope = value as DrawScope
        val strokeWidth = with(scope) { 3f.dp.toPx() }
        val halfStroke = strokeWidth / 2f
        val heightPx = scope.size.height
        val widthPx = scope.size.width
        val centerY = heightPx / 2f
        val barTop = centerY - halfStroke
        val fillWidth = widthPx * fraction
        // color and secondary are packed Compose color values, passed as raw bits through toULong.
        scope.drawRoundRect(
            color = Color(color.toULong()),
            topLeft = Offset(0f, barTop),
            size = Size(widthPx, strokeWidth),
            cornerRadius = CornerRadius(halfStroke)
        )
        if (rounded) {
            val midX = widthPx / 2f
            // Width 200 with fraction 0.25 gives fillWidth 50, so the segment spans 50..100;
            // fraction 0.75 gives 100..150.
            val fillStart = min(midX, fillWidth)
            val fillEnd = max(midX, fillWidth)
            scope.drawRoundRect(
                color = Color(secondary.toULong()),
                topLeft = Offset(fillStart, barTop),
                size = Size(fillEnd - fillStart, strokeWidth),
                cornerRadius = CornerRadius(halfStroke)
            )
        } else {
            scope.drawRoundRect(
                color = Color(secondary.toULong()),
                topLeft = Offset(0f, barTop),
                size = Size(fillWidth, strokeWidth),
                cornerRadius = CornerRadius(halfStroke)
            )
        }
        val radius = with(scope) { 6f.dp.toPx() }
        // Clamping keeps the whole knob inside the bounds: with radius 12 and width 200 the center
        // stays in 12..188. A width below twice the radius makes the range empty, and coerceIn
        // throws.
        scope.drawCircle(
            color = Color(secondary.toULong()),
            radius = radius,
            center = Offset(
                fillWidth.coerceIn(radius, widthPx - radius),
                centerY
            )
        )
        return UnitValue.INSTANCE
    }
}
