/*
 * Draws a brush outline centred at the cursor held in value, or draws nothing when that value is
 * null. The ring radius is half of state.brushSize. A wide translucent black stroke is drawn first
 * and a thinner white stroke is drawn over it at the same radius. codec picks a branch, and both
 * branches draw the same two rings.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState

class CinemagraphBrushDrawer(
    val state: CinemagraphUiState,
    val value: ValueSetter,
    val codec: Byte
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Zero takes the first branch, and every other codec value takes the else branch.
        when (codec.toInt()) {
            0 -> {
                val cursorPos = value.value as ColorValue?
                if (cursorPos != null) {
                    // brushSize is treated as a diameter, so a size of 40 gives a radius of 20.
                    val brushSize = state.brushSize / 2f
                    drawScope.drawCircle(
                        color = ColorTools.withAlpha(0.3f, Color.Black),
                        radius = brushSize,
                        center = cursorPos.position,
                        style = Stroke(width = with(drawScope) { 3.dp.toPx() }, cap = StrokeCap.Round)
                    )
                    // Drawn second, so it lies on top of the dark ring; a 3dp dark stroke under a
                    // 1.5dp white one leaves 0.75dp of dark on each side.
                    drawScope.drawCircle(
                        color = Color.White,
                        radius = brushSize,
                        center = cursorPos.position,
                        style = Stroke(width = with(drawScope) { 1.5.dp.toPx() }, cap = StrokeCap.Round)
                    )
                }
            }
            else -> {
                val cursorPos = value.value as ColorValue?
                if (cursorPos != null) {
                    val brushSize = state.brushSize / 2f
                    drawScope.drawCircle(
                        color = ColorTools.withAlpha(0.3f, Color.Black),
                        radius = brushSize,
                        center = cursorPos.position,
                        style = Stroke(width = with(drawScope) { 3.dp.toPx() }, cap = StrokeCap.Round)
                    )
                    drawScope.drawCircle(
                        color = Color.White,
                        radius = brushSize,
                        center = cursorPos.position,
                        style = Stroke(width = with(drawScope) { 1.5.dp.toPx() }, cap = StrokeCap.Round)
                    )
                }
            }
        }
    }
}
