/*
 * Draws the brush cursor at the current pointer position on a Compose DrawScope, or draws nothing
 * when no position is set. It layers three circles: a 25%-alpha fill and a 2dp outline in the
 * eraser or brush color, then a 3dp center dot.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import renrevik.ui.image.atmosphere.model.BrushParams

class BrushCursorPainter(
    val currentCursor: ValueSetter,
    val brush: BrushParams,
    val baseRadius: Float,
    val eraserColor: Color,
    val brushColor: Color,
    val centerColor: Color,
    val interpolatedState: FloatProperty2
) : UnaryFunction<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val drawScope = scope as DrawScope
        // A null cursor offset means no pointer is active, so the function returns before any
        // drawing.
        val centerPos = currentCursor.value as Offset?
        if (centerPos == null) return Unit

        val lastInterpolatedState = interpolatedState as AngleHolder
        val sizeFactor = brush.size / 100f
        // Radius is baseRadius × 0.15 × (brush.size / 100) × getCellFactor(); e.g. baseRadius 200
        // and size 50 give 200 × 0.15 × 0.5 = 15 before the cell factor.
        val actualRadius = (baseRadius * 0.15f) * sizeFactor * lastInterpolatedState.getCellFactor()

        // Fill and outline share this color; the center dot always uses centerColor.
        val activeColor = if (brush.isEraser) eraserColor else brushColor

        // Fill (semi-transparent)
        drawScope.drawCircle(
            color = ColorValue.withAlpha(0.25f, activeColor),
            radius = actualRadius,
            center = centerPos
        )
        // Stroke
        drawScope.drawCircle(
            color = activeColor,
            radius = actualRadius,
            center = centerPos,
            style = Stroke(width = with(drawScope) { 2.dp.toPx() })
        )
        // Center dot
        drawScope.drawCircle(
            color = centerColor,
            radius = with(drawScope) { 3.dp.toPx() },
            center = centerPos
        )
        return Unit
    }
}
