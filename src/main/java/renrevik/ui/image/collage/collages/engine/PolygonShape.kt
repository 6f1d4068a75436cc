/*
 * Turns a list of points given as fractions of the shape's size into a closed outline with
 * straight edges, so the same polygon fits any slot size. An empty list yields an empty path.
 */
package renrevik.ui.image.collage.collages.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

private class PolygonShape(
    private val points: List<Offset>,
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        if (points.isNotEmpty()) {
            // A point of (0.5, 0) in a 200 by 100 box maps to (100, 0), the top centre.
            path.moveTo(size.width * points[0].x, size.height * points[0].y)
            for (i in 1 until points.size) {
                path.lineTo(size.width * points[i].x, size.height * points[i].y)
            }
            path.close()
        }
        return Outline.Generic(path)
    }
}
