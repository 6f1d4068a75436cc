/*
 * Draws the curve editor canvas from a DrawScope. It stores the full canvas size in
 * canvasSizeState and moves the origin inward by the padding. It then draws the grid, the curve
 * and a filled circle with an outline for each control point. The points list and the dragged
 * index are read from their state holders on every draw, so each frame uses their latest values.
 * The translation is undone in a finally block, so an exception while drawing cannot leave the
 * shared transform shifted for later drawing.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import renrevik.ui.image.colors.core.model.state.CurvePoint
import renrevik.ui.image.colors.professional.components.widgets.CurveEditorDrawing

/**
 * Fixed drawing settings are taken at construction, while the three ValueSetter fields are read or
 * written on each invoke.
 */
class CurveCanvasDrawer(
    @JvmField val padding: Float,
    @JvmField val canvasSizeState: ValueSetter,
    @JvmField val gridLineWidth: Float,
    @JvmField val gridLineAlpha: Float,
    @JvmField val curvePath: Path,
    @JvmField val referencePoints: List<*>,
    @JvmField val curveColor: Long,
    @JvmField val curveStrokeWidth: Float,
    @JvmField val referenceStrokeWidth: Float,
    @JvmField val pointsState: ValueSetter,
    @JvmField val selectedRadius: Float,
    @JvmField val pointRadius: Float,
    @JvmField val draggedIndexState: ValueSetter,
) : UnaryFunction<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val scope = p1 as DrawScope
        
        val size = scope.size
        // The size is stored before padding is subtracted, so the state holds the whole scope size
        // and not the inner drawing area.
        canvasSizeState.setValue(PackedSize2(value = size))
        
        val canvasWidth = size.width
        val canvasHeight = size.height
        // The same padding is removed from both sides of each axis, for example a 300 by 200 scope
        // with padding 20 gives a 260 by 160 area for coordinate conversion.
        val rightPadding = padding
        val bottomPadding = padding
        
        // Calculate canvas dimensions for coordinate conversion
        val canvasSize = Offset(
            x = canvasWidth - (rightPadding * 2f),
            y = canvasHeight - (bottomPadding * 2f),
        )
        
        // After this shift, drawing coordinates from zero up to canvasSize fall inside the padded
        // area.
        scope.drawContext.transform.translate(
            left = padding,
            top = padding,
        )
        
        try {
            // 1. Draw grid and main curve
            CurveEditorDrawing.drawGrid(
                scope,
                canvasSize,
                gridLineWidth,
                gridLineAlpha,
            )
            // The points list is cast to List<CurvePoint>, and a value of another type throws a
            // ClassCastException here.
            CurveEditorDrawing.drawCurve(
                scope,
                curvePath,
                referencePoints,
                pointsState.getValue() as List<CurvePoint>,
                curveColor,
                canvasSize,
                curveStrokeWidth,
                referenceStrokeWidth,
            )
            
            // Draw control points for each point in the curve
            (pointsState.getValue() as List<CurvePoint>).forEachIndexed { index, point ->
                val canvasPoint = CurveEditorDrawing.toCanvasOffset(
                    point,
                    canvasSize,
                )
                
                // Check if this is the dragged point
                val isBeingDragged = (draggedIndexState.getValue() as Int?) == index
                // The filled circle is drawn first so the outline drawn next sits on top of it. A
                // null dragged index equals no index, so no point is drawn as selected. The
                // dragged point is drawn fully opaque at selectedRadius, and the other points at
                // 0.8 alpha with pointRadius.
                scope.drawCircle(
                    color = Color(
                        ColorAlpha.copyWithAlpha(
                            if (isBeingDragged) 1f else 0.8f,
                            // packed Color.White
                            -4294967296L,
                        ).toULong(),
                    ),
                    radius = if (isBeingDragged) {
                        selectedRadius
                    } else {
                        pointRadius
                    },
                    center = canvasPoint,
                )
                // The outline uses the same radius as the fill below it, so the ring grows with
                // the dragged point.
                scope.drawCircle(
                    color = Color(
                        curveColor.toULong(),
                    ),
                    radius = if (isBeingDragged) {
                        selectedRadius
                    } else {
                        pointRadius
                    },
                    center = canvasPoint,
                    style = Stroke(
                        width = (with(scope) {
                            // The outline width is converted from 1dp using the scope's density,
                            // so its pixel width depends on the display.
                            1.dp.toPx()
                        }),
                    ),
                )
            }
        } finally {
            // This reverses the earlier translate exactly, so drawing outside this callback keeps
            // its original origin.
            scope.drawContext.transform.translate(
                left = -padding,
                top = -padding,
            )
        }
        
        return UnitValue.INSTANCE
    }
}
