/*
 * Serves several Compose callbacks from one function object, chosen by mode. Modes 1 and 5 read
 * center as an Offset packed as two float bit patterns, and the drawing modes read it as a packed
 * Color. Only mode 5 returns a value.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * Shared lambda body for several Compose callbacks; [mode] selects which one runs.
 * [center] holds a packed color or offset, depending on the mode.
 */
internal class StrokeBlock(
    val center: Long,
    val radius: Float,
    val mode: Byte
) : (Any?) -> Any? {

    /**
     * Fixes mode to 3, the left-edge vertical line, and treats radius as a width in Dp.
     */
    constructor(radius: Float, center: Long) : this(center, radius, 3)

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            1.toByte() -> {
                val scope = p1 as GraphicsLayerScope
                val half = radius / 2f
                // The high 32 bits hold x and the low 32 bits hold y, so with x=10, y=20 and
                // radius 4 the layer moves to (8, 18).
                scope.translationX = Float.fromBits((center shr 32).toInt()) - half
                scope.translationY = Float.fromBits((center and 0xffffffffL).toInt()) - half
            }
            3.toByte() -> {
                val scope = p1 as DrawScope
                with(scope) {
                    // Vertical line of the given Dp width along the left edge
                    val strokeWidth = Dp(radius).toPx()
                    // Centering the line at half its stroke width makes the stroke run exactly
                    // from the left edge to that width.
                    drawLine(
                        color = Color(this@StrokeBlock.center.toULong()),
                        start = Offset(Dp(radius).toPx() / 2f, 0f),
                        end = Offset(Dp(radius).toPx() / 2f, size.height),
                        strokeWidth = strokeWidth
                    )
                }
            }
            5.toByte() -> {
                // Subtracts radius from each coordinate and truncates toward zero, so x=10.7 with
                // radius 3 gives 7.
                p1 as Density
                return IntOffset(
                    (Float.fromBits((center shr 32).toInt()) - radius).toInt(),
                    (Float.fromBits((center and 0xffffffffL).toInt()) - radius).toInt()
                )
            }
            else -> {
                // Horizontal line across the full width at y = radius
                val scope = p1 as DrawScope
                // A stroke of twice the radius centered at y=radius covers the band from 0 down to
                // twice the radius.
                scope.drawLine(
                    color = Color(this@StrokeBlock.center.toULong()),
                    start = Offset(0f, radius),
                    end = Offset(scope.size.width, radius),
                    strokeWidth = radius * 2f
                )
            }
        }
        // Every mode except 5 ends here and returns Unit.
        return Unit
    }
}
