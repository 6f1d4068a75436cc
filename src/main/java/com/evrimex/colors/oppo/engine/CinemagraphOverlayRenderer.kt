/*
 * Draws an editing overlay onto a Compose DrawScope. It draws, in order, freehand strokes, arrows
 * with drop shadows and heads, geometry polylines with arrow heads and joint dots, and then
 * layered anchor markers, so each later group paints over the earlier ones. All values come from
 * constructor fields and the CinemagraphUiState snapshot. The two shared Path objects are cleared
 * and rebuilt for each item, and Stroke styles are cached by width in the caller-supplied map,
 * which therefore keeps them across calls.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.dp
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState

// Half opening angle of the arrow head (30 degrees, in radians).
private const val ARROW_HEAD_ANGLE = 0.5235987755982988

/**
 * Holds every colour, size and style needed for one draw pass; path and arrowPath are scratch
 * buffers that each item overwrites, so the same instance must not be invoked from two draws at
 * once.
 */
class CinemagraphOverlayRenderer(
    val visible: Boolean,
    val highlightSelected: Boolean,
    val uiState: CinemagraphUiState,
    val mode: StrokeKind,
    val colorOuter: Color,
    val colorMiddle: Color,
    val colorInner: Color,
    val path: Path,
    val strokeCache: MutableMap<Float, Stroke>,
    val strokeColor: Color,
    val arrowLength: Float,
    val arrowPath: Path,
    val arrowColor: Color,
    val lineStroke: Stroke,
    val arrowHeadStroke: Stroke,
    val dotRadius: Float,
    val backgroundColor: Color,
    val shadowStroke: Stroke,
    val shadowHeadStroke: Stroke,
    val selectedColor: Color,
) : UnaryFunction<Any?, Any?> {
    /**
     * Expects a DrawScope; the Kotlin cast throws ClassCastException for anything else, and the
     * result is always Unit.
     */
    override fun invoke(p1: Any?): Any {
        val scope = p1 as DrawScope
        // Returns without drawing anything whenever visible is false.
        if (!visible) return Unit

        // The in-progress stroke, if any, is always drawn; committed strokes are added only when
        // highlightSelected is true, and they come first so the live stroke paints on top.
        val wipStrokes = listOfNotNull(uiState.currentStroke)
        val strokesSource = if (highlightSelected) {
            uiState.strokes + wipStrokes
        } else {
            wipStrokes
        }
        // Strokes with fewer than two points are skipped, since they would give an empty path.
        strokesSource.forEach { stroke ->
            if (stroke.points.size > 1) {
                // The path is shared between items, so without this reset the segments of earlier
                // strokes would be drawn again.
                path.reset()
                val first = stroke.points.first()
                path.moveTo(first.x, first.y)
                for (index in 1 until stroke.points.size) {
                    val pt = stroke.points[index]
                    path.lineTo(pt.x, pt.y)
                }
                val widthKey = stroke.size
                // Stroke styles are reused per width: two strokes of size 8f share one Stroke, and
                // a new width adds one entry to the cache.
                val cached = strokeCache[widthKey] ?: Stroke(
                    width = widthKey,
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round,
                ).also {
                    strokeCache[widthKey] = it
                }
                val color =
                    if (stroke.isEraser) Color.Transparent else strokeColor
                // Eraser strokes use BlendMode.Clear, which removes pixels already drawn in this
                // layer, including earlier strokes, rather than painting a colour.
                scope.drawPath(
                    path,
                    color,
                    style = cached,
                    blendMode = if (stroke.isEraser) {
                        BlendMode.Clear
                    } else {
                        BlendMode.SrcOver
                    },
                )
            }
        }

        val currentArrows = listOfNotNull(uiState.currentArrow)
        // Unlike strokes, committed arrows are always drawn, with the arrow in progress last.
        val arrowsSource = uiState.arrows + currentArrows
        arrowsSource.forEach { stroke ->
            if (stroke.points.size > 1) {
                val lastWin = stroke.points.last()
                // Default direction source; it is kept if no earlier point lies far enough away.
                var prevWin = stroke.points[stroke.points.size - 2]
                // Walk back to a point far enough away to give the arrow head a stable direction.
                for (i in stroke.points.size - 2 downTo 0) {
                    val candidate = stroke.points[i]
                    val dist = hypot(
                        (lastWin.x - candidate.x).toDouble(),
                        (lastWin.y - candidate.y).toDouble(),
                    ).toFloat()
                    // With arrowLength 20 the threshold is 30, so the first point more than 30
                    // units back from the tip sets the head direction, which keeps small jitter
                    // near the end from swinging the head.
                    if (dist > 1.5f * arrowLength) {
                        prevWin = candidate
                        break
                    }
                }

                path.reset()
                val first = stroke.points.first()
                path.moveTo(first.x, first.y)
                var index = 1
                while (index < stroke.points.size) {
                    val pt = stroke.points[index]
                    path.lineTo(pt.x, pt.y)
                    index++
                }

                val endX = lastWin.x
                val endY = lastWin.y

                val dx = (lastWin.x - prevWin.x).toDouble()
                val dy = (lastWin.y - prevWin.y).toDouble()
                // If prevWin equals lastWin, atan2(0, 0) returns 0, and the head is drawn as if
                // the line pointed along +x.
                val angle = atan2(dy, dx)

                // Each barb runs back from the tip at 30 degrees either side of the line. For a
                // tip (100, 50), angle 0 and arrowLength 20, a1 is about (82.68, 60) and a2 is
                // about (82.68, 40).
                val angle1 = (angle - ARROW_HEAD_ANGLE)
                val a1x = endX - arrowLength * cos(angle1).toFloat()
                val a1y = endY - arrowLength * sin(angle1).toFloat()

                val angle2 = (angle + ARROW_HEAD_ANGLE)
                val a2x = endX - arrowLength * cos(angle2).toFloat()
                val a2y = endY - arrowLength * sin(angle2).toFloat()

                arrowPath.reset()
                arrowPath.moveTo(a1x, a1y)
                arrowPath.lineTo(endX, endY)
                arrowPath.lineTo(a2x, a2y)

                // Drop shadow, drawn slightly lower.
                scope.translate(0f, 2f) {
                    // The shadow pass is shifted 2 units down and drawn before the coloured pass
                    // so it shows only below the arrow; its start dot is 1 unit wider so it frames
                    // the coloured dot.
                    drawPath(path, backgroundColor, style = shadowStroke)
                    drawPath(arrowPath, backgroundColor, style = shadowHeadStroke)

                    val startPoint = stroke.points.first()
                    drawCircle(
                        color = backgroundColor,
                        radius = dotRadius + 1f,
                        center = startPoint,
                    )
                }

                // Line, head and start dot are drawn in arrowColor over the shadow.
                scope.drawPath(path, arrowColor, style = lineStroke)
                scope.drawPath(arrowPath, arrowColor, style = arrowHeadStroke)

                val startPoint = stroke.points.first()
                scope.drawCircle(color = arrowColor, radius = dotRadius, center = startPoint)
            }
        }

        // Geometry shadows use half-transparent black rather than backgroundColor, which the
        // arrows use.
        val shadowColor = Color.Black.copy(alpha = 0.5f)
        val geometryModeActive = (mode == StrokeKind.GEOMETRY)
        val removeModeActive = (mode == StrokeKind.REMOVE)
        // Each geometry is paired with a flag that is true only for uiState.currentGeometry, which
        // then counts as selected.
        val geometrySource = uiState.geometries.map { it to false } +
            listOfNotNull(uiState.currentGeometry?.let { it to true })

        geometrySource.forEach { geometry ->
            val isSelected = geometry.second
            // Remove mode makes every geometry white; outside geometry mode they are grey; in
            // geometry mode only the current one takes selectedColor and the rest are white.
            val lineColor = when {
                removeModeActive -> Color.White
                !geometryModeActive -> Color(0xFF888888)
                isSelected -> selectedColor
                else -> Color.White
            }
            if (geometry.first.points.size > 1) {
                path.reset()
                val first = geometry.first.points.first()
                path.moveTo(first.x, first.y)
                var index = 1
                while (index < geometry.first.points.size) {
                    val pt = geometry.first.points[index]
                    path.lineTo(pt.x, pt.y)
                    index++
                }

                var endPos = geometry.first.points.last()
                // The head direction comes only from the last segment; unlike arrows, there is no
                // walk back to a distant point.
                var startPos = geometry.first.points[geometry.first.points.size - 2]

                val endX = endPos.x
                val endY = endPos.y

                val dx = (endPos.x - startPos.x).toDouble()
                val dy = (endPos.y - startPos.y).toDouble()
                val angle = atan2(dy, dx)

                val angle1 = (angle - ARROW_HEAD_ANGLE)
                val a1x = endX - arrowLength * cos(angle1).toFloat()
                val a1y = endY - arrowLength * sin(angle1).toFloat()

                val angle2 = (angle + ARROW_HEAD_ANGLE)
                val a2x = endX - arrowLength * cos(angle2).toFloat()
                val a2y = endY - arrowLength * sin(angle2).toFloat()

                arrowPath.reset()
                arrowPath.moveTo(a1x, a1y)
                arrowPath.lineTo(endX, endY)
                arrowPath.lineTo(a2x, a2y)

                scope.translate(0f, 2f) {
                    drawPath(path, shadowColor, style = shadowStroke)
                    drawPath(arrowPath, shadowColor, style = shadowHeadStroke)

                    drawCircle(
                        color = shadowColor,
                        radius = dotRadius + 1f,
                        center = geometry.first.points.first(),
                    )

                    // Dots mark the interior joints, indexes 1 to size-2; the last point has no
                    // dot because the head sits there.
                    var shadowIndex = 1
                    while (shadowIndex < geometry.first.points.size - 1) {
                        val pt = geometry.first.points[shadowIndex]
                        drawCircle(
                            color = shadowColor,
                            radius = dotRadius + 1f,
                            center = pt,
                        )
                        shadowIndex++
                    }
                }

                scope.drawPath(path, lineColor, style = lineStroke)
                scope.drawPath(arrowPath, lineColor, style = arrowHeadStroke)

                scope.drawCircle(
                    color = lineColor,
                    radius = dotRadius,
                    center = geometry.first.points.first(),
                )

                var pointIndex = 1
                while (pointIndex < geometry.first.points.size - 1) {
                    val pt = geometry.first.points[pointIndex]
                    scope.drawCircle(color = lineColor, radius = dotRadius, center = pt)
                    pointIndex++
                }
            } else if (geometry.first.points.size == 1) {
                scope.translate(0f, 2f) {
                    drawCircle(
                        shadowColor,
                        dotRadius + 1f,
                        center = geometry.first.points.first(),
                    )
                }
                scope.drawCircle(
                    color = lineColor,
                    radius = dotRadius,
                    center = geometry.first.points.first(),
                )
            }
        }

        // Anchors are fully opaque in remove or anchor mode and 0.4 alpha otherwise; the shadow
        // then gets 0.4 or 0.16 alpha.
        val anchorAlpha = if (removeModeActive || mode == StrokeKind.ANCHOR) 1f else 0.4f
        val outer = colorOuter.copy(alpha = anchorAlpha)
        val middle = colorMiddle.copy(alpha = anchorAlpha)
        val inner = colorInner.copy(alpha = anchorAlpha)
        val anchorShadow =
            Color.Black.copy(alpha = anchorAlpha * 0.4f)
        val anchors = uiState.anchors + listOfNotNull(uiState.currentAnchor)
        // The 6 dp base radius is turned into pixels with the scope density; the middle and inner
        // rings are 0.6 and 0.3 of it.
        val baseRadius = with(scope) { 6.dp.toPx() }
        // For each anchor the shadow is drawn 4 units lower and 1 unit wider, then the outer,
        // middle and inner discs are stacked from largest to smallest so every ring stays visible.
        anchors.forEach { anchor ->
            scope.drawCircle(
                color = anchorShadow,
                radius = baseRadius + 1f,
                center = anchor.offset + Offset(0f, 4f),
            )
            scope.drawCircle(color = outer, radius = baseRadius, center = anchor.offset)
            scope.drawCircle(
                color = middle,
                radius = baseRadius * 0.6f,
                center = anchor.offset,
            )
            scope.drawCircle(
                color = inner,
                radius = baseRadius * 0.3f,
                center = anchor.offset,
            )
        }
        // The Unit result is required only by the UnaryFunction signature.
        return Unit
    }
}
