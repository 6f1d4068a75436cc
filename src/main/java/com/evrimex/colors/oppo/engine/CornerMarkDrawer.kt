/*
 * Renders an editable frame over a drawing area. The invoke method reads the area rectangle and
 * the frame's centre, size and rotation from ValueSetter holders, and turns the fractions into
 * pixels. It then moves and rotates the canvas so the frame is drawn around its own centre. The
 * edges, the dashed guides and the handles are all drawn in that local space, with the handles
 * last so they sit above the lines. canvas.save comes before all drawing, and the finally block
 * calls DrawContextHelper.restore even when a draw throws.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import renrevik.ui.image.body.reshape.presentation.components.HandleMarks

/**
 * Draws the rotated selection frame inside [bounds], its dashed guides and its drag handles.
 */
class CornerMarkDrawer(
    val density: Density,
    val bounds: ValueSetter,
    val centerXFraction: ValueSetter,
    val centerYFraction: ValueSetter,
    val widthFraction: ValueSetter,
    val heightFraction: ValueSetter,
    val rotation: ValueSetter,
    val handleColor: Long,
    val activeHandle: ValueSetter
) : UnaryFunction<Any?, Any?> {
    /**
     * Expects a DrawScope as target; any other value fails the cast with ClassCastException.
     * Returns Unit on every path, including the early exits for an empty area.
     */
    override fun invoke(target: Any?): Any? {
        val scope = target as DrawScope
        val area = bounds.value as FloatRect2
        val right = area.right
        val bottom = area.bottom
        val top = area.top
        val left = area.left
        val areaWidth = right - left
        // An area with zero or negative width or height draws nothing and returns before
        // canvas.save is reached.
        if (areaWidth <= 0f) return Unit
        val areaHeight = bottom - top
        if (areaHeight <= 0f) return Unit
        // Fractions are relative to the area: with left 100, width 400 and a centre fraction of
        // 0.5, centerX is 100 + 0.5 * 400 = 300.
        val centerX =
            left + (centerXFraction.value as Number).toFloat() * areaWidth
        val centerY =
            top + (centerYFraction.value as Number).toFloat() * areaHeight
        val rawWidth =
            (widthFraction.value as Number).toFloat() * areaWidth
        // The frame never shrinks below 60dp wide or 90dp tall. At density 2, a width fraction of
        // 0.2 on a 400px area gives 80px, which is raised to 120px.
        val frameWidth =
            rawWidth.coerceAtLeast(with(density) { 60.dp.toPx() })
        val rawHeight =
            (heightFraction.value as Number).toFloat() * areaHeight
        val frameHeight =
            rawHeight.coerceAtLeast(with(density) { 90.dp.toPx() })
        val halfWidth = frameWidth / 2f
        val halfHeight = frameHeight / 2f
        // rotation.value is read as radians and converted to degrees for rotate; 1.5708 gives
        // about 90.
        val angle =
            Math.toDegrees((rotation.value as Number).toFloat().toDouble()).toFloat()
        val drawContext = scope.drawContext
        // This size is captured before any transform and is passed to DrawContextHelper.restore in
        // the finally block.
        val previousSize = drawContext.size
        val canvas = drawContext.canvas
        canvas.save()
        try {
            val transform = drawContext.transform
            // Translating first and then rotating about the new origin turns the frame around its
            // own centre. From here on, offsets are relative to that centre and span -half to
            // +half on each axis.
            transform.translate(centerX, centerY)
            transform.rotate(angle, Offset.Zero)
            val minX =
                -halfWidth
            val minY =
                -halfHeight

            // Left and right edges: a dark shadow stroke under a white stroke
            val shadowColor = Color.Black.copy(alpha = 0.35f)
            val leftTop = Offset(minX, minY)
            val leftBottom = Offset(minX, halfHeight)
            // The wider, translucent black stroke is drawn before the narrower white one, so a
            // 0.3dp dark rim shows on each side of the white edge.
            scope.drawLine(shadowColor, leftTop, leftBottom, with(scope) { 2.4f.dp.toPx() })
            scope.drawLine(
                Color.White,
                Offset(minX, minY),
                Offset(minX, halfHeight),
                with(scope) { 1.8f.dp.toPx() }
            )
            val rightShadowColor = Color.Black.copy(alpha = 0.35f)
            scope.drawLine(
                rightShadowColor,
                Offset(
                    halfWidth,
                    minY
                ),
                Offset(
                    halfWidth,
                    halfHeight
                ),
                with(scope) { 2.4f.dp.toPx() }
            )
            val edgeColor = Color.White
            scope.drawLine(
                edgeColor,
                Offset(
                    halfWidth,
                    minY
                ),
                Offset(
                    halfWidth,
                    halfHeight
                ),
                with(scope) { 1.8f.dp.toPx() }
            )
            // Dashed top and bottom edges
            val edgeDash =
                PathEffect.dashPathEffect(floatArrayOf(6f, 6f), 0f)
            // The dash pattern above is in raw pixels, 6 on and 6 off, so its spacing does not
            // scale with density; both horizontal edges share it.
            val topEdgeColor = Color.White.copy(alpha = 0.45f)
            val topStart = Offset(minX, minY)
            val topEnd = Offset(halfWidth, minY)
            scope.drawLine(
                topEdgeColor,
                topStart,
                topEnd,
                with(scope) { 1f.dp.toPx() },
                pathEffect = edgeDash
            )
            val bottomEdgeColor = Color.White.copy(alpha = 0.45f)
            val bottomStart = Offset(minX, halfHeight)
            val bottomEnd = Offset(halfWidth, halfHeight)
            scope.drawLine(
                bottomEdgeColor,
                bottomStart,
                bottomEnd,
                with(scope) { 1f.dp.toPx() },
                pathEffect = edgeDash
            )
            // Dashed vertical centre line
            val centerDash =
                PathEffect.dashPathEffect(floatArrayOf(8f, 8f), 0f)
            // The centre guide repeats the shadow-under-white layering of the side edges. It uses
            // a longer 8px dash and a shadow stroke 0.6dp wider than the white one.
            val centerShadowColor = Color.Black.copy(alpha = 0.3f)
            val centerShadowStart = Offset(0f, minY)
            val centerShadowEnd = Offset(0f, halfHeight)
            scope.drawLine(
                centerShadowColor,
                centerShadowStart,
                centerShadowEnd,
                with(scope) { 1.8f.dp.toPx() },
                pathEffect = centerDash
            )
            val centerLineColor = Color.White.copy(alpha = 0.7f)
            val centerStart = Offset(0f, minY)
            val centerEnd = Offset(0f, halfHeight)
            scope.drawLine(
                centerLineColor,
                centerStart,
                centerEnd,
                with(scope) { 1.2f.dp.toPx() },
                pathEffect = centerDash
            )
            // Drag handles; the active one is highlighted
            val leftHandle = Offset(minX, 0f)
            val leftHandleRadius =
                with(scope) { 13.dp.toPx() }
            // Handles are matched to activeHandle.value by reference. The side handles sit at
            // mid-height of the vertical edges with a 13dp radius.
            val leftHandleActive =
                activeHandle.value === HandleType.LEFT
            HandleMarks.drawHandle(
                scope, leftHandle, leftHandleRadius,
                leftHandleActive, handleColor, HandleAction(25.toByte())
            )
            HandleMarks.drawHandle(
                scope, Offset(halfWidth, 0f),
                with(scope) { 13.dp.toPx() },
                activeHandle.value === HandleType.RIGHT, handleColor,
                HandleAction(26.toByte())
            )
            // The top and bottom handles sit at the centres of the dashed edges and use a smaller
            // 11dp radius than the side and rotate handles.
            HandleMarks.drawHandle(
                scope, Offset(0f, minY),
                with(scope) { 11.dp.toPx() },
                activeHandle.value === HandleType.TOP, handleColor,
                HandleAction(27.toByte())
            )
            HandleMarks.drawHandle(
                scope, Offset(0f, halfHeight),
                with(scope) { 11.dp.toPx() },
                activeHandle.value === HandleType.BOTTOM, handleColor,
                HandleAction(28.toByte())
            )
            // The rotate handle is placed on the frame's bottom-right corner in rotated space, so
            // it follows the frame as it turns.
            HandleMarks.drawHandle(
                scope, Offset(halfWidth, halfHeight),
                with(scope) { 13.dp.toPx() },
                activeHandle.value === HandleType.ROTATE, handleColor,
                HandleAction(29.toByte())
            )
        } finally {
            // Called even if a draw call throws, with the size read before the transform.
            DrawContextHelper.restore(drawContext, previousSize)
        }
        return Unit
    }
}
