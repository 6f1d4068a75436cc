/*
 * Paints one of three pictures into a Compose DrawScope, picked by mode: 0 fills the area with a
 * tinted rectangle, 1 draws a tone-curve graph with a grid and control points, and any other value
 * draws a trim-window waveform. payload must be the matching Supplier2, list of PackedPoint values
 * or TrimState. It is cast unchecked, so a mismatched pair throws ClassCastException. Every shape
 * is placed from the scope's current size, dp sizes are converted through the scope's density, and
 * each branch returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import renrevik.ui.motion.editor.cinemagraph.domain.model.TrimState
import androidx.compose.ui.graphics.Path

class DrawScopeRenderer(
    val payload: Any?,
    val color: Long,
    val mode: Byte
) : UnaryFunction<Any?, Any?> {

    constructor(color: Long, supplier: Supplier2) : this(supplier, color, 0)

    override fun invoke(input: Any?): Any? {
        when (mode) {
            0.toByte() -> {
                val supplier = payload as Supplier2
                val drawScope = input as DrawScope
                // Alpha is the supplier's current number run through FloatRanges.clamp with bounds
                // 0 and 1, read again on every draw.
                drawScope.drawRect(
                    color = Color(color.toULong()),
                    alpha = FloatRanges.clamp(
                        (supplier.invoke() as Number).toFloat(),
                        0.0f,
                        1.0f
                    )
                )
                return UnitValue.INSTANCE
            }

            1.toByte() -> {
                val pointList = payload as List<*>
                val drawScope = input as DrawScope
                val width = drawScope.size.width
                val height = drawScope.size.height
                val strokeWidthPx = with(drawScope) { 3.dp.toPx() }
                val dotRadiusPx = with(drawScope) { 5.dp.toPx() }

                // Grid lines sit at quarter steps; on a 400 px wide scope the vertical ones fall
                // at x = 100, 200 and 300.
                for (i in 1..3) {
                    val y = (height / 4) * i
                    val x = (width / 4) * i
                    drawScope.drawLine(
                        color = Color(ColorValue.withAlpha(0.1f, -4294967296L).toULong()),
                        start = Offset(0f, y),
                        end = Offset(width, y)
                    )
                    drawScope.drawLine(
                        color = Color(ColorValue.withAlpha(0.1f, -4294967296L).toULong()),
                        start = Offset(x, 0f),
                        end = Offset(x, height)
                    )
                }

                // Indices 0 to 255 are read, so the table needs at least 256 entries. Each entry
                // is a fraction of height measured up from the bottom, with 0 at the bottom edge
                // and 1 at the top.
                val lutArray = CurveLutBuilder.build(pointList)
                val curvePath = Path()

                curvePath.moveTo(0f, height - (lutArray[0] * height))
                for (i in 1 until 256) {
                    // i = 255 gives x = width, so the 255 segments span the full width.
                    val px = (i / 255f) * width
                    val py = height - (lutArray[i] * height)
                    curvePath.lineTo(px, py)
                }

                drawScope.drawPath(
                    path = curvePath,
                    color = Color(color.toULong()),
                    style = Stroke(width = strokeWidthPx)
                )

                for (i in pointList.indices) {
                    // x is the Float in the high 32 bits and y the Float in the low 32, both
                    // fractions of the size; the point (0.5, 0.25) on a 400 by 200 scope lands at
                    // (200, 150).
                    val packed = (pointList[i] as PackedPoint).packedValue
                    val cx = Float.fromBits((packed shr 32).toInt()) * width
                    val cy = height - (Float.fromBits((packed and 0xffffffffL).toInt()) * height)
                    drawScope.drawCircle(
                        color = Color(color.toULong()),
                        radius = dotRadiusPx,
                        center = Offset(cx, cy)
                    )
                    drawScope.drawCircle(
                        color = Color(ColorValue.withAlpha(0.8f, -4294967296L).toULong()),
                        radius = with(drawScope) { 2.dp.toPx() },
                        center = Offset(cx, cy)
                    )
                }
                return UnitValue.INSTANCE
            }

            else -> {
                val trimState = payload as TrimState
                val drawScope = input as DrawScope
                val width = drawScope.size.width
                val height = drawScope.size.height

                // The window is 2.5 selections long and starts 0.75 selections early, which places
                // the selection at 0.3 to 0.7 of the width. For example, a 4000 ms selection
                // starting at 10000 ms gives a 10000 ms window from 7000 ms, with the selection
                // edges at 3000/10000 and 7000/10000.
                val selectionDurationMs = trimState.selectedLengthMs
                val totalWindowMs = selectionDurationMs * 2.5f
                val windowStartMs = trimState.currentStartMs - (selectionDurationMs * 0.75f)

                // spikeHeightPx is used as each bar's width. Slots repeat every 5 dp, so a 500 px
                // scope at density 1 holds 100 bars, and a partial slot at the right is dropped.
                val spikeHeightPx = with(drawScope) { 3.dp.toPx() }
                val spikeGapPx = with(drawScope) { 2.dp.toPx() }
                val spikeWidthTotalPx = spikeHeightPx + spikeGapPx
                val numberOfSpikes = (width / spikeWidthTotalPx).toInt()

                // These are the same fractions as the selection's place in the window, so the
                // brackets and greyed sides line up with the in-trim bars.
                val startXPx = width * 0.3f
                val endXPx = width * 0.7f
                val maxSpikeHeight = height * 0.5f

                // Draw greyed out background sides
                drawScope.drawRect(
                    color = Color(ColorValue.withAlpha(0.3f, -72057594037927936L).toULong()),
                    topLeft = Offset(0f, 0f),
                    size = Size(startXPx, height)
                )
                drawScope.drawRect(
                    color = Color(ColorValue.withAlpha(0.3f, -72057594037927936L).toULong()),
                    topLeft = Offset(endXPx, 0f),
                    size = Size(width - endXPx, height)
                )

                // Draw the waveform bars
                for (i in 0 until numberOfSpikes) {
                    val spikeCenterX = (i * spikeWidthTotalPx) + (spikeHeightPx / 2f)

                    // In the example window, a bar centred at width / 2 reads 7000 + 0.5 × 10000 =
                    // 12000 ms.
                    val rawTimeMs = windowStartMs + (spikeCenterX / width) * totalWindowMs
                    // Times outside 0 to totalDurationMs get a flat 0.05. Inside that range, all
                    // bars in one 100 ms bucket share a height, so a given time keeps its height
                    // while the window moves.
                    val heightMultiplier = if (0f <= rawTimeMs && rawTimeMs <= trimState.totalDurationMs) {
                        // Deterministic pseudo-random bar height per 100 ms bucket
                        val seed = (rawTimeMs / 100f).toInt()
                        val state = (seed shr 3) xor (123456789 * seed)
                        val rng = abs(state * 1103515245 + 12345) % 100 / 100f
                        0.15f + (rng * 0.65f)
                    } else {
                        0.05f
                    }

                    val spikeHeight = maxSpikeHeight * heightMultiplier
                    // Bars are centred vertically.
                    val spikeTop = (height - spikeHeight) / 2f

                    // Both bounds are inclusive; all other bars use a faint fixed tint.
                    val isInsideTrim = rawTimeMs >= trimState.currentStartMs &&
                            rawTimeMs <= (trimState.currentStartMs + selectionDurationMs)

                    val bodyColor = if (isInsideTrim) Color(color.toULong()) else Color(
                        ColorValue.withAlpha(0.2f, -4294967296L).toULong()
                    )

                    drawScope.drawRoundRect(
                        color = bodyColor,
                        topLeft = Offset(spikeCenterX - spikeHeightPx / 2f, spikeTop),
                        size = Size(spikeHeightPx, spikeHeight),
                        cornerRadius = CornerRadius(spikeHeightPx / 2f, spikeHeightPx / 2f)
                    )
                }

                // Draw constraint/bracket borders
                val strokeWidthPx = with(drawScope) { 2.dp.toPx() }
                drawScope.drawLine(
                    color = Color(color.toULong()),
                    start = Offset(startXPx, 0f),
                    end = Offset(startXPx, height),
                    strokeWidth = strokeWidthPx
                )
                drawScope.drawLine(
                    color = Color(color.toULong()),
                    start = Offset(endXPx, 0f),
                    end = Offset(endXPx, height),
                    strokeWidth = strokeWidthPx
                )

                // Top and bottom constraint stroke lines
                drawScope.drawLine(
                    color = Color(
                        ColorValue.withAlpha(0.5f, color).toULong()
                    ),
                    start = Offset(startXPx, 0f),
                    end = Offset(endXPx, 0f),
                    strokeWidth = with(drawScope) { 1.dp.toPx() }
                )
                drawScope.drawLine(
                    color = Color(
                        ColorValue.withAlpha(0.5f, color).toULong()
                    ),
                    start = Offset(startXPx, height),
                    end = Offset(endXPx, height),
                    strokeWidth = with(drawScope) { 1.dp.toPx() }
                )
                return UnitValue.INSTANCE
            }
        }
    }
}
