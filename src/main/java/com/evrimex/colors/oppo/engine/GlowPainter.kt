/*
 * Draws a translucent ring with an orbiting handle dot. It reads the source rectangle, scale
 * factors and handle state from shared Compose states on each invoke, so every frame uses their
 * current values. The ring's centre is the source's left/top corner shifted by width times scale
 * and height times size factor. Its radius is half the width times radiusScale, clamped to 20–250
 * dp, and the dot sits on the ring at the fixed angle in radians.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin
import kotlin.ranges.coerceIn

internal class GlowPainter(
    private val density: Density,
    private val angle: Float,
    private val handleColor: Color,
    private val sourceState: MutableState<AnamorphicSource>,
    private val scaleState: MutableState<Float>,
    private val sizeState: MutableState<Float>,
    private val radiusScale: MutableState<Float>,
    private val handleState: MutableState<HandleType>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope): Unit = with(scope) {
        val source = sourceState.value

        val width = source.right - source.left
        val height = source.bottom - source.top

        // An empty or inverted source draws nothing.
        if (width <= 0f || height <= 0f) return

        val scale = scaleState.value
        val sizeFactor = sizeState.value

        val targetWidth = width * scale
        val targetHeight = height * sizeFactor

        val pad = (width / 2f) * (radiusScale.value)
        // Radius limits use the density passed in, not the draw scope's.
        val minRadius = with(density) { 20.dp.toPx() }
        val maxRadius = with(density) { 250.dp.toPx() }
        // With density 2 the clamp range is 40–500 px, so a pad of 600 px draws at 500 px.
        val glowRadius = pad.coerceIn(minRadius, maxRadius)

        val center = Offset(source.left + targetWidth, source.top + targetHeight)
        val orbital = Offset(
            x = center.x + glowRadius * cos(angle).toFloat(),
            y = center.y + glowRadius * sin(angle).toFloat()
        )

        drawCircle(
            color = Color.White.copy(alpha = 0.06f),
            radius = glowRadius,
            center = center
        )

        // This dark stroke is offset 1 dp down and drawn before the white one, so it shows as a
        // drop shadow beneath it.
        drawCircle(
            color = Color.Black.copy(alpha = 0.30f),
            radius = glowRadius,
            center = center.copy(y = center.y + 1.dp.toPx()),
            style = Stroke(width = 2.2.dp.toPx())
        )

        drawCircle(
            color = Color.White.copy(alpha = 0.90f),
            radius = glowRadius,
            center = center,
            style = Stroke(width = 1.8.dp.toPx())
        )

        val orbitalRadius = 10.dp.toPx()
        drawCircle(
            color = Color.Black.copy(alpha = 0.28f),
            radius = orbitalRadius + 1.2.dp.toPx(),
            center = orbital.copy(y = orbital.y + 1.0.dp.toPx())
        )
        drawCircle(
            color = Color.White,
            radius = orbitalRadius,
            center = orbital
        )
        // The outline takes handleColor only while the scale handle is active and otherwise is a
        // faint dark edge.
        drawCircle(
            color = if (handleState.value == HandleType.SCALE_HANDLE) handleColor else Color(0x33000000),
            radius = orbitalRadius,
            center = orbital,
            style = Stroke(width = 2.dp.toPx())
        )
    }
}
