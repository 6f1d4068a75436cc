/*
 * Draws a slider track into a DrawScope: a full-width line at the vertical centre, an active line
 * from the start edge to the current value fraction, then one dot per tick fraction coloured by
 * whether it lies in [0, fraction]. In right-to-left layouts the start and end points swap, so
 * progress grows from the right edge.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * 滑块轨道渲染器。
 * 绘制整条轨道、从起点到当前进度的激活段，以及各刻度点；刻度点按是否落在 [0, 当前进度] 区间内着色。
 * RTL 布局时轨道的起止方向互换。
 *
 * @param sliderState 提供刻度位置、当前进度的滑块状态。
 * @param lineColor 整条轨道的颜色。
 * @param lineColorB 激活段的颜色。
 * @param outOfRangeColor 刻度点落在激活区间之外时的颜色。
 * @param inRangeColor 刻度点落在激活区间之内时的颜色。
 * @param strokeDp 轨道线宽 (单位：dp)。
 */
class SliderTrackDrawer(
    val sliderState: SliderState,
    val lineColor: Long,
    val lineColorB: Long,
    val outOfRangeColor: Long,
    val inRangeColor: Long,
    val strokeDp: Float
) : UnaryFunction<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        val flags = sliderState.tickFractions
        val fraction = sliderState.valueFraction()

        val strokePx = scope.run {
            Dp(strokeDp).toPx()
        }
        val isRtl = scope.layoutDirection == LayoutDirection.Rtl

        val centerY = scope.center.y
        val lft = Offset(0.0f, centerY)
        val rt = Offset(scope.size.width, centerY)

        val ltcx = if (isRtl) rt else lft
        val rtcx = if (isRtl) lft else rt

        val guardrailPx = scope.run {
            SliderDimens.tickSize.toPx()
        }

        scope.run {
            drawLine(
                color = Color(lineColor.toULong()),
                start = ltcx,
                end = rtcx,
                strokeWidth = strokePx,
                cap = StrokeCap.Round
            )
        }

        // Interpolates from start to end: width 200 and fraction 0.25 give x 50 in LTR and (0 -
        // 200) * 0.25 + 200 = 150 in RTL; activeStart always reduces to the start edge.
        val activeEnd = Offset((rtcx.x - ltcx.x) * fraction + ltcx.x, centerY)
        val activeStart = Offset((rtcx.x - ltcx.x) * 0.0f + ltcx.x, centerY)

        scope.run {
            drawLine(
                color = Color(lineColorB.toULong()),
                start = activeStart,
                end = activeEnd,
                strokeWidth = strokePx,
                cap = StrokeCap.Round
            )
        }

        for (f in flags) {
            // Ticks beyond the fraction or below zero use outOfRangeColor; with fraction 0.25, a
            // tick at 0.2 is in range and one at 0.5 is out.
            val isOut = f > fraction || f < 0.0f
            val dotC = if (isOut) outOfRangeColor else inRangeColor
            // Dots share the track's y and have a diameter equal to SliderDimens.tickSize.
            val dotX = CoroutineUtils.lerpOffset(ltcx, rtcx, f).x
            scope.run {
                drawCircle(
                    color = Color(dotC.toULong()),
                    radius = guardrailPx / 2.0f,
                    center = Offset(dotX, centerY)
                )
            }
        }

        return Unit
    }
}
