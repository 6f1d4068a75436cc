/*
 * Builds a speech-bubble outline: a rounded rectangle across the full width that stops a tip's
 * height above the bottom, plus a small triangle centered under it whose point touches the bottom
 * edge. Both parts go into one Path, and every measure is in dp scaled by density.
 */
package renrevik.feature.image.basic.widget

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.CornerRadius

class BubbleShape : Shape {
    override fun createOutline(
        packedSize: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        val size = packedSize.packedValue
        val tipHeight = 5f * density.density
        // Height comes from the low 32 bits of the packed size and width from the high 32 bits. At
        // density 2 the tip is 10px high, so bounds 100px tall leave a 90px body.
        val fullHeight = Float.fromBits((size and 0xffffffffL).toInt())
        val tooltipHeight = fullHeight - tipHeight
        val tooltipWidth = Float.fromBits((size shr 32).toInt())

        val cornerRadius = 6f * density.density
        // Same radius for x and y, packed into one long.
        val packedCornerRadius = CornerRadius((cornerRadius.toRawBits().toLong() shl 32) or
            (cornerRadius.toRawBits().toLong() and 0xffffffffL))
        path.addRoundRect(
            RoundRect(
                0f,
                0f,
                tooltipWidth,
                tooltipHeight,
                packedCornerRadius,
                packedCornerRadius,
                packedCornerRadius,
                packedCornerRadius
            ),
            Path.Direction.CounterClockwise
        )

        val tipWidth = 8f * density.density
        val tipCenterX = tooltipWidth / 2f
        // The tip is 8dp wide and centered: for a width of 100px at density 2 it spans 42 to 58,
        // with its point at 50.
        val tipStartX = (tooltipWidth - tipWidth) / 2f
        val tipEndX = tipStartX + tipWidth
        val bottomEdge = tooltipHeight

        path.moveTo(tipStartX, bottomEdge)
        path.lineTo(tipCenterX, fullHeight)
        path.lineTo(tipEndX, bottomEdge)
        path.close()

        return Outline.Generic(path)
    }
}
