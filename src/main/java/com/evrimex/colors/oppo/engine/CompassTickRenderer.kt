/*
 * Draws a horizontally scrolling degree ruler with one tick per unit of offsetState.value, spaced
 * 8dp apart, and a fixed indicator line at the horizontal centre. It is invoked with a DrawScope
 * as its only argument and returns Unit. Every 15 units a taller, thicker tick carries a degree
 * label, and every 5 units a medium tick is drawn. Ticks on multiples of 360 take lineColor.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import kotlin.math.floor
import kotlin.math.round

class CompassTickRenderer(
    val lineColor: Long,
    val minorColor: Long,
    val textMeasurer: TextLayoutMeasurer,
    val labelColor: Long,
    val offsetState: ValueSetter<Float>
) : UnaryFunction<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val scope = o as DrawScope
        val width = scope.size.width
        val height = scope.size.height
        val centerX = width / 2f
        val innerX = with(scope) { 8f.dp.toPx() }
        // The ruler sits 4dp below the vertical middle.
        val centerY = height / 2f + with(scope) { 4f.dp.toPx() }

        // Counts the ticks in half the width and adds two spare ticks on each side. For example, a
        // width of 400px at 1px per dp gives 200/8 + 2 = 27, so an offset of 10.3 iterates ticks
        // -17 through 37.
        val visibleRange = (centerX / innerX) + 2f
        val start = floor(offsetState.value - visibleRange)
        val end = floor(offsetState.value + visibleRange)

        var tick = start
        while (tick <= end) {
            val x = centerX + (tick - offsetState.value) * innerX
            // Ticks that fall outside the canvas are skipped; the spare ticks only make sure both
            // edges are covered.
            if (x in 0f..width) {
                val tickValue = round(tick).toInt()
                // Kotlin's % keeps the sign of the dividend, so negative ticks such as -15 or -360
                // still test as zero and are classified like positive ones.
                val isMajor = tickValue % 15 == 0
                val isCenter = tickValue % 5 == 0
                val normalized = tickValue % 360
                val isPrimary = normalized == 0

                val tickHeight = when {
                    isMajor -> with(scope) { 14f.dp.toPx() }
                    isCenter -> with(scope) { 9f.dp.toPx() }
                    else -> with(scope) { 5f.dp.toPx() }
                }

                val color = when {
                    isPrimary -> lineColor
                    isMajor -> ColorValue.withAlpha(0.9f, minorColor)
                    else -> ColorValue.withAlpha(0.65f, minorColor)
                }

                val strokeWidth = if (isMajor) with(scope) { 2f.dp.toPx() } else with(scope) { 1.5f.dp.toPx() }

                scope.drawLine(
                    color = Color(color.toULong()),
                    start = Offset(x, centerY - tickHeight / 2f),
                    end = Offset(x, centerY + tickHeight / 2f),
                    strokeWidth = strokeWidth
                )

                if (isMajor) {
                    // Map the angle into (-180, 180]
                    var degree = normalized
                    // For example, tick -200 becomes 160 and tick 270 becomes -90.
                    if (degree > 180) degree -= 360
                    if (degree < -180) degree += 360
                    val label = when (degree) {
                        0 -> "0°"
                        else -> "${degree}°"
                    }
                    val labelStyle = TextStyleSpec.of(
                        if (isPrimary) lineColor else labelColor,
                        SizeFactory.sp(10),
                        DialogDefaults.labelWeight,
                        null, null, 0L, 0L, null, null, 3, 0, 0L, 16744440
                    )
                    val labelLayout = TextLayoutMeasurer.measure(textMeasurer, label, labelStyle, 0L, 2044)
                    // The packed layout size holds the width in its upper 32 bits.
                    val labelWidth = (labelLayout.size shr 32).toInt()
                    SizeFactory.drawLayout(
                        scope,
                        labelLayout,
                        ((x - labelWidth / 2f).toRawBits().toLong() shl 32) or
                                ((with(scope) { 10f.dp.toPx() } + centerY).toRawBits().toLong() and 0xffffffffL)
                    )
                }
            }
            tick += 1f
        }

        val indicatorHeight = with(scope) { 20f.dp.toPx() }
        // Drawn after the ticks so the centre indicator lies on top of them.
        scope.drawLine(
            color = Color(lineColor.toULong()),
            start = Offset(centerX, centerY - indicatorHeight / 2f),
            end = Offset(centerX, centerY + indicatorHeight / 2f),
            strokeWidth = with(scope) { 2.5f.dp.toPx() }
        )
        return Unit
    }
}
