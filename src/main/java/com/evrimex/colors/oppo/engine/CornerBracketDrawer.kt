/*
 * Serves as a DrawScope callback that strokes eight lines of fixed dp length, two meeting at each
 * corner, in one of two stored colors chosen by a flag.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// Draws L-shaped brackets at the four corners of the draw area.
internal class CornerBracketDrawer(
    val firstColor: Long,
    val secondColor: Long,
    val useFirstColor: Boolean,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Both sizes go through the scope's density, so the brackets keep the same physical size
        // on any screen.
        val length = with(drawScope) { 8.dp.toPx() }
        val stroke = with(drawScope) { 1.5.dp.toPx() }
        // The stored longs are already packed Color values.
        val color = Color((if (useFirstColor) firstColor else secondColor).toULong())
        val w = drawScope.size.width
        val h = drawScope.size.height

        // Each pair starts at a corner and runs inward along both edges; e.g. with a width of 100
        // px and a length of 20 px, the top-right horizontal stroke runs from x=100 to x=80.
        drawScope.apply {
            drawLine(color, Offset(0f, 0f), Offset(length, 0f), stroke)
            drawLine(color, Offset(0f, 0f), Offset(0f, length), stroke)
            drawLine(color, Offset(w, 0f), Offset(w - length, 0f), stroke)
            drawLine(color, Offset(w, 0f), Offset(w, length), stroke)
            drawLine(color, Offset(0f, h), Offset(length, h), stroke)
            drawLine(color, Offset(0f, h), Offset(0f, h - length), stroke)
            drawLine(color, Offset(w, h), Offset(w - length, h), stroke)
            drawLine(color, Offset(w, h), Offset(w, h - length), stroke)
        }
    }
}
