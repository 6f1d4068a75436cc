/*
 * Builds a heart outline scaled to the given size from four cubic Bézier curves that start and end
 * at the top notch at (w/2, h/5). The left half runs down to the tip at the bottom centre, and the
 * right half mirrors those control points about x = w/2.
 */
package renrevik.ui.image.collage.collages.engine

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

private object HeartShape : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        val w = size.width
        val h = size.height

        // For a 140 by 150 box, the notch sits at (70, 30), and the side lobes reach x = 5 and x =
        // 135 at y = 60.
        path.moveTo(w / 2f, h / 5f)
        path.cubicTo(
            5f * w / 14f,
            0f,
            0f,
            h / 15f,
            w / 28f,
            2f * h / 5f,
        )
        path.cubicTo(
            w / 14f,
            2f * h / 3f,
            3f * w / 7f,
            5f * h / 6f,
            w / 2f,
            h,
        )
        // These control points mirror the previous curve's about the vertical centre line, which
        // keeps the heart symmetric.
        path.cubicTo(
            4f * w / 7f,
            5f * h / 6f,
            13f * w / 14f,
            2f * h / 3f,
            27f * w / 28f,
            2f * h / 5f,
        )
        path.cubicTo(
            w,
            h / 15f,
            9f * w / 14f,
            0f,
            w / 2f,
            h / 5f,
        )
        path.close()

        return Outline.Generic(path)
    }
}
