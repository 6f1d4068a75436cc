/*
 * Draws a selection frame into a DrawScope: a filled rectangle, a dashed rounded outline over it,
 * and a two-layer dot on each of the four corner points that rect reports. Draw order matters,
 * since later draws cover earlier ones, so the outline sits on the fill and each inner dot sits on
 * its outer dot.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * 选框渲染器。
 * 绘制填充矩形、虚线圆角描边，并在四个位置各绘制一个双层圆点。
 *
 * @param backgroundColor 矩形的填充色。
 * @param rect 提供位置、尺寸与圆点位置的矩形。
 * @param frameC 虚线描边的颜色。
 * @param intervals 虚线的间隔数组。
 * @param dotA 圆点外圈的颜色。
 * @param dotB 圆点内圈的颜色。
 * @param phase 虚线的相位。
 */
class ToggleThumbDrawer(
    val backgroundColor: Long,
    val rect: FloatRect2,
    val frameC: Long,
    val intervals: FloatArray,
    val dotA: Long,
    val dotB: Long,
    phase: FloatStateHolder
) : UnaryFunction<Any?, Any?> {

    /**
     * Read at every draw, so updating its value between frames moves the dashes along the outline.
     */
    val phase: ValueHolder4<Float> = phase

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        val value = rect

        scope.run {
            drawRect(color = Color(backgroundColor.toULong()), topLeft = value.topLeft(), size = value.size())
        }

        scope.run {
            // The 4dp corner radius and 2.5dp stroke width are converted with the scope's density;
            // intervals alternate dash and gap lengths as PathEffect.dashPathEffect expects.
            drawRoundRect(
                color = Color(frameC.toULong()),
                topLeft = value.topLeft(),
                size = value.size(),
                cornerRadius = CornerRadius(4.0f.dp.toPx(), 4.0f.dp.toPx()),
                style = Stroke(width = 2.5f.dp.toPx(), pathEffect = PathEffect.dashPathEffect(intervals, phase.value))
            )
        }

        val maintainer = scope.run { 6.0f.dp.toPx() }
        // The inner radius is 1.5dp less than the outer 6dp, leaving a ring: at density 2 the
        // radii are 12px and 9px, giving a 3px band of dotA around dotB.
        val backer = maintainer - scope.run { 1.5f.dp.toPx() }

        // Dots are centred on the corner points rather than inset, so each dot overhangs the
        // frame's edges.
        scope.run {
            drawCircle(
                color = Color(dotA.toULong()),
                radius = maintainer,
                center = value.topLeft()
            )
        }

        scope.run {
            drawCircle(
                color = Color(dotB.toULong()),
                radius = backer,
                center = value.topLeft()
            )
        }

        scope.run {
            drawCircle(
                color = Color(dotA.toULong()),
                radius = maintainer,
                center = value.topRight()
            )
        }

        scope.run {
            drawCircle(
                color = Color(dotB.toULong()),
                radius = backer,
                center = value.topRight()
            )
        }

        scope.run {
            drawCircle(
                color = Color(dotA.toULong()),
                radius = maintainer,
                center = value.bottomLeft()
            )
        }

        scope.run {
            drawCircle(
                color = Color(dotB.toULong()),
                radius = backer,
                center = value.bottomLeft()
            )
        }

        scope.run {
            drawCircle(
                color = Color(dotA.toULong()),
                radius = maintainer,
                center = value.bottomRight()
            )
        }

        scope.run {
            drawCircle(
                color = Color(dotB.toULong()),
                radius = backer,
                center = value.bottomRight()
            )
        }

        return Unit
    }
}
