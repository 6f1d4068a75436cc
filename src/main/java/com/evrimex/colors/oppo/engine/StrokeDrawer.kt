/*
 * Drawing callback whose behaviour is chosen by mode, with extent reused as corner radius, stroke
 * width or dot size. In mode 0, primary holds the stroke widths and secondary holds an optional
 * path effect. It draws the node's content and then frames it with two rounded-rectangle strokes.
 * In any other mode, primary is the list of finished cleaner brush lines and secondary holds the
 * points of the stroke being drawn. It paints every finished line and then the current stroke, all
 * in the same translucent colour.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import renrevik.ui.image.textreplace.domain.model.CleanerBrushLine
import androidx.compose.ui.graphics.Path

class StrokeDrawer(
    @JvmField val mode: Byte,
    @JvmField val extent: Float,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : UnaryFunction<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (mode.toInt()) {
            0 -> {
                // Content framed by a dark translucent outline under a white one, rounded by [extent]
                val widths = primary as StrokeWidths
                val effect = secondary as PathEffect?
                val scope = p1 as ContentDrawScope
                // Content is drawn first so both outlines sit on top of it. The second outline is
                // drawn over the first, and each uses its own width from StrokeWidths and the same
                // path effect.
                scope.drawContent()
                val shadowColor = ColorValue.withAlpha(0.35f, -72057594037927936L)
                val shadowStroke = Stroke(width = widths.shadowWidth, pathEffect = effect)
                scope.drawRoundRect(
                    color = Color(shadowColor.toULong()),
                    cornerRadius = CornerRadius(extent, extent),
                    style = shadowStroke
                )
                val lineColor = ColorValue.withAlpha(0.85f, -4294967296L)
                val lineStroke = Stroke(width = widths.lineWidth, pathEffect = effect)
                scope.drawRoundRect(
                    color = Color(lineColor.toULong()),
                    cornerRadius = CornerRadius(extent, extent),
                    style = lineStroke
                )
                return unit
            }
            else -> {
                // Every element must be a CleanerBrushLine or an Offset; any other element
                // type throws ClassCastException during drawing.
                val lines = primary as List<*>
                val points = secondary as List<*>
                val drawScope = p1 as DrawScope
                // Each finished line is stroked at its own stored width, not at extent, with round
                // caps and joins.
                for (item in lines) {
                    val line = item as CleanerBrushLine
                    drawScope.drawPath(
                        path = line.path,
                        color = Color(0x99FF5252),
                        style = Stroke(
                            width = line.width,
                            cap = StrokeCap.Round,
                            join = StrokeJoin.Round
                        )
                    )
                }
                // The in-progress stroke becomes a polyline through its points in order, stroked
                // at extent; two points give a single segment.
                if (points.size >= 2) {
                    val path = Path()
                    // Points are packed as two float bit patterns: x in the high word, y in the low word
                    val first = (points.first() as Offset).packedValue

                    path.moveTo(Float.fromBits((first shr 32).toInt()), Float.fromBits((first and 0xFFFFFFFFL).toInt()))
                    for (i in 1 until points.size) {
                        val n = (points[i] as Offset).packedValue
                        path.lineTo(Float.fromBits((n shr 32).toInt()), Float.fromBits((n and 0xFFFFFFFFL).toInt()))
                    }
                    drawScope.drawPath(
                        path = path,
                        color = Color(0x99FF5252),
                        style = Stroke(
                            width = extent,
                            cap = StrokeCap.Round,
                            join = StrokeJoin.Round
                        )
                    )
                } else if (points.size == 1) {
                    // A lone point is shown as a filled circle of diameter extent, matching the
                    // stroke width; for example, extent 24f gives radius 12f. With no points
                    // nothing is drawn.
                    val radius = extent / 2f
                    val center = (points.first() as Offset).packedValue
                    drawScope.drawCircle(
                        color = Color(0x99FF5252),
                        radius = radius,
                        center = center.let { Offset(x = Float.fromBits((it shr 32).toInt()), y = Float.fromBits((it and 0xFFFFFFFFL).toInt())) }
                    )
                }

                return unit
            }
        }
    }
}
