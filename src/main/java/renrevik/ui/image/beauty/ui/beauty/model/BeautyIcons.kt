/*
 * Builds a set of 24 by 24 line icons as Compose ImageVectors, one per property of a single
 * object. Each property is a getter, so every read runs a fresh ImageVector.Builder and returns a
 * new vector. All icons share one setup: default size equals the viewport, so one path unit is one
 * dp, and each draws a single white stroked path with no fill and round caps and joins. Within a
 * path, each moveTo starts a separate subpath, so only the segments after it are joined.
 */
package renrevik.ui.image.beauty.ui.beauty.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object BeautyIcons {
    val face: ImageVector
        get() = ImageVector.Builder(
            name = "Face", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f,
        ).apply {
            // Stroke width 1.5 is in viewport units, so at the default 24 dp it draws 1.5 dp, and
            // scaling the icon scales the line with it.
            path(
                stroke = SolidColor(Color.White), strokeLineWidth = 1.5f, strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            ) {
                // Three cubics run from (5,7) over a top arc whose controls sit at y 2.5, down to
                // a point at (12,21.5), and back to the start. close() gives the start a join
                // instead of two round caps.
                moveTo(5f, 7f)
                curveTo(5f, 2.5f, 19f, 2.5f, 19f, 7f)
                curveTo(19f, 13f, 17f, 17f, 12f, 21.5f)
                curveTo(7f, 17f, 5f, 13f, 5f, 7f)
                close()
                // Three horizontal strokes at y 8, 12 and 16 and one vertical at x 12 from 4 to
                // 19, each its own subpath laid over the outline.
                moveTo(8f, 8f)
                lineTo(16f, 8f)
                moveTo(7f, 12f)
                lineTo(17f, 12f)
                moveTo(8f, 16f)
                lineTo(16f, 16f)
                moveTo(12f, 4f)
                lineTo(12f, 19f)
            }
        }.build()

    val hairColor: ImageVector
        get() = ImageVector.Builder(
            name = "HairColor", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f,
        ).apply {
            path(
                stroke = SolidColor(Color.White), strokeLineWidth = 1.5f, strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            ) {
                // Two S-shaped strokes of the same shape from y 3 to 21, the second shifted 4
                // units right.
                moveTo(7f, 3f)
                curveTo(11f, 9f, 5f, 15f, 9f, 21f)
                moveTo(11f, 3f)
                curveTo(15f, 9f, 9f, 15f, 13f, 21f)
                // A closed drop-like shape: from (18,8) it rises to a tip at (16,3.5), runs down
                // the left side to (14,8), curves to (18,11.5) and returns to the start.
                moveTo(18f, 8f)
                curveTo(18f, 5.5f, 16f, 3.5f, 16f, 3.5f)
                curveTo(16f, 3.5f, 14f, 5.5f, 14f, 8f)
                curveTo(14f, 10f, 15.8f, 11.5f, 18f, 11.5f)
                curveTo(18.2f, 11.5f, 18f, 8f, 18f, 8f)
                close()
            }
        }.build()

    val makeup: ImageVector
        get() = ImageVector.Builder(
            name = "Makeup", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f,
        ).apply {
            path(
                stroke = SolidColor(Color.White), strokeLineWidth = 1.5f, strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            ) {
                // The lower rectangle spans x 7 to 13 and y 14 to 21; the next one, x 8 to 12 and
                // y 10 to 14, sits on its top edge, so the two share the line y 14.
                moveTo(7f, 14f)
                lineTo(13f, 14f)
                lineTo(13f, 21f)
                lineTo(7f, 21f)
                close()
                moveTo(8f, 10f)
                lineTo(12f, 10f)
                lineTo(12f, 14f)
                lineTo(8f, 14f)
                close()
                // An open polyline from the smaller box's top left corner up to (11.5,4) and back
                // down to its top right corner at (12,10).
                moveTo(8f, 10f)
                lineTo(8f, 7f)
                lineTo(11.5f, 4f)
                lineTo(12f, 10f)
                // Three separate open strokes on the right: an arc from (16,6) to (21,11) and two
                // short ticks.
                moveTo(16f, 6f)
                curveTo(18f, 6f, 20f, 8f, 21f, 11f)
                moveTo(18f, 6f)
                lineTo(19f, 4f)
                moveTo(20f, 8f)
                lineTo(22f, 7f)
            }
        }.build()

    val manualWarp: ImageVector
        get() = ImageVector.Builder(
            name = "ManualWarp", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f,
        ).apply {
            path(
                stroke = SolidColor(Color.White), strokeLineWidth = 1.5f, strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            ) {
                // Two quadratic curves bow toward the center: the left runs from (5,3) to (5,21)
                // with its control at x 9, and the right mirrors it about x 12.
                moveTo(5f, 3f)
                quadTo(9f, 12f, 5f, 21f)
                moveTo(19f, 3f)
                quadTo(15f, 12f, 19f, 21f)
                // Each arrow is a shaft plus a two-segment head whose tip is the shaft's inner
                // end, (8,12) on the left and (16,12) on the right, so both point inward.
                moveTo(2f, 12f)
                lineTo(8f, 12f)
                moveTo(6f, 9f)
                lineTo(8f, 12f)
                lineTo(6f, 15f)
                moveTo(22f, 12f)
                lineTo(16f, 12f)
                moveTo(18f, 9f)
                lineTo(16f, 12f)
                lineTo(18f, 15f)
            }
        }.build()

    val smoothing: ImageVector
        get() = ImageVector.Builder(
            name = "Smoothing", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f,
        ).apply {
            path(
                stroke = SolidColor(Color.White), strokeLineWidth = 1.5f, strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            ) {
                // A wide arc from (3,17) to (21,17) with both controls at y 12, then a diagonal
                // from (6,18) up to (17,7).
                moveTo(3f, 17f)
                curveTo(7f, 12f, 17f, 12f, 21f, 17f)
                moveTo(6f, 18f)
                lineTo(17f, 7f)
                // Two leaf-like strokes, each made of two cubics; neither is closed, so their ends
                // get round caps.
                moveTo(9f, 15f)
                curveTo(8f, 12f, 11f, 10f, 14f, 10f)
                curveTo(15f, 11f, 16f, 13f, 14f, 14f)
                moveTo(12f, 12f)
                curveTo(11f, 9f, 14f, 7f, 17f, 7f)
                curveTo(17f, 9f, 16f, 11f, 14f, 11f)
            }
        }.build()

    val whitening: ImageVector
        get() = ImageVector.Builder(
            name = "Whitening", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f,
        ).apply {
            path(
                stroke = SolidColor(Color.White), strokeLineWidth = 1.5f, strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            ) {
                // A four-point star centered at (11,8): every quadratic uses the center as its
                // control, so each side bends inward, visiting top, left, bottom, right and top
                // again with tips 5 units out.
                moveTo(11f, 3f)
                quadTo(11f, 8f, 6f, 8f)
                quadTo(11f, 8f, 11f, 13f)
                quadTo(11f, 8f, 16f, 8f)
                quadTo(11f, 8f, 11f, 3f)
                close()
                // A smaller star of the same form, centered at (18,14) with tips 3 units out.
                moveTo(18f, 11f)
                quadTo(18f, 14f, 15f, 14f)
                quadTo(18f, 14f, 18f, 17f)
                quadTo(18f, 14f, 21f, 14f)
                quadTo(18f, 14f, 18f, 11f)
                close()
                // An open wave from (3,19) to (21,19) that rises to (11,16) in the middle.
                moveTo(3f, 19f)
                curveTo(6f, 19f, 8f, 16f, 11f, 16f)
                curveTo(14f, 16f, 16f, 19f, 21f, 19f)
            }
        }.build()

    val wrinkle: ImageVector
        get() = ImageVector.Builder(
            name = "Wrinkle", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f,
        ).apply {
            path(
                stroke = SolidColor(Color.White), strokeLineWidth = 1.5f, strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            ) {
                // Three segments on the line x + y = 24: (4,20) to (15,9), (3,21) to (5,19) and
                // (15,9) to (17,7); the second overlaps the first between x 4 and 5.
                moveTo(4f, 20f)
                lineTo(15f, 9f)
                moveTo(3f, 21f)
                lineTo(5f, 19f)
                moveTo(15f, 9f)
                lineTo(17f, 7f)
                // Four cubic quarter arcs approximate a circle of radius 1.5 centered at (13.5,5);
                // the block after it draws one of the same size centered at (19.5,8).
                moveTo(15f, 5f)
                curveTo(15f, 4.2f, 14.3f, 3.5f, 13.5f, 3.5f)
                curveTo(12.7f, 3.5f, 12f, 4.2f, 12f, 5f)
                curveTo(12f, 5.8f, 12.7f, 6.5f, 13.5f, 6.5f)
                curveTo(14.3f, 6.5f, 15f, 5.8f, 15f, 5f)
                close()
                moveTo(21f, 8f)
                curveTo(21f, 7.2f, 20.3f, 6.5f, 19.5f, 6.5f)
                curveTo(18.7f, 6.5f, 18f, 7.2f, 18f, 8f)
                curveTo(18f, 8.8f, 18.7f, 9.5f, 19.5f, 9.5f)
                curveTo(20.3f, 9.5f, 21f, 8.8f, 21f, 8f)
                close()
                // A short open diagonal from (10,9) to (12,11), at right angles to the long line
                // above.
                moveTo(10f, 9f)
                lineTo(12f, 11f)
            }
        }.build()
}
