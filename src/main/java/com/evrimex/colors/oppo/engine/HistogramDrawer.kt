/*
 * Draws four log-scaled 256-bin histogram curves into a DrawScope, with filled areas under the
 * first three and four vertical guide lines behind them. The caller supplies and owns the Path
 * objects, and each draw resets and rebuilds them. The order is guides, fills, then strokes, so
 * the curves sit on top of the fills. The class is a draw lambda whose argument must be a
 * DrawScope.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.math.ln

class HistogramDrawer(
    val histogram: HistogramData,
    val curvePath0: Path,
    val curvePath1: Path,
    val curvePath2: Path,
    val curvePath3: Path,
    val fillPath0: Path,
    val fillPath1: Path,
    val fillPath2: Path,
    val fillColor0: Color,
    val fillColor1: Color,
    val fillColor2: Color,
    val curveColor0: Color,
    val curveStroke: Stroke,
    val curveColor1: Color,
    val curveColor2: Color,
    val curveColor3: Color,
    val edgeStroke: Stroke,
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        val scope: DrawScope = param as DrawScope
        val cageQuat: Float = scope.size.width
        val bgMatrix: Float = scope.size.height
        // A zero or negative canvas size draws nothing and skips all path work.
        if (cageQuat <= 0f || bgMatrix <= 0f) {
            return Unit
        }
        val pad: Float = with(scope) { 2.dp.toPx() }
        val padding: Float = with(scope) { 2.dp.toPx() }
        // The plot is inset 2dp on every side; for example, a 300px width at density 2 gives pad
        // 4px and a plot width of 292px.
        val centerSize: Float = cageQuat - pad * 2f
        val actionMap: Float = bgMatrix - padding * 2f
        // The guides sit at these fractions of the plot width and are 1px wide.
        val backgroundOpacity: FloatArray = floatArrayOf(0.15f, 0.4f, 0.6f, 0.85f)
        val positionGradient: Color = ColorFactory.colorOf(0.1f, Color.White)
        for (i: Int in 0..<4) {
            val centerX: Float = pad + (backgroundOpacity[i] * centerSize)
            scope.drawLine(
                positionGradient, Offset(centerX, padding),
                Offset(centerX, padding + actionMap), 1f
            )
        }
        val bins: IntArray = histogram.bins0
        val bins1: IntArray = histogram.bins1
        val bins2: IntArray = histogram.bins2
        val bins3: IntArray = histogram.bins3
        val peak: Int = histogram.peak
        // Log scale normalised by the peak count
        val backgroundColors: Float = ln((if (peak < 1) 1 else peak) + 1f)
        val scale: Float = if (backgroundColors < 0.001f) 0.001f else backgroundColors
        // The paths are reused across draws, so without these resets each frame would append to
        // the previous curves.
        curvePath0.reset()
        curvePath1.reset()
        curvePath2.reset()
        curvePath3.reset()
        // Bins above the peak are clipped to full height by coerceIn.
        val foregroundRemain: Float = (ln(bins[0] + 1f) / scale).coerceIn(0f, 1f)
        val y: Float = (ln(bins1[0] + 1f) / scale).coerceIn(0f, 1f)
        val edge0y: Float = (ln(bins2[0] + 1f) / scale).coerceIn(0f, 1f)
        val edge1y: Float = (ln(bins3[0] + 1f) / scale).coerceIn(0f, 1f)
        // The y axis is flipped: a value of 0 lands on the bottom edge (padding + actionMap) and a
        // value of 1 lands on the top edge (padding).
        curvePath0.moveTo(pad, padding + actionMap - foregroundRemain * actionMap)
        curvePath1.moveTo(pad, padding + actionMap - y * actionMap)
        curvePath2.moveTo(pad, padding + actionMap - edge0y * actionMap)
        curvePath3.moveTo(pad, padding + actionMap - edge1y * actionMap)
        // Bin j maps to x = pad + j/255 of the plot width, so bin 255 lands on the right edge.
        // Each bins array needs at least 256 entries.
        for (j: Int in 1..<256) {
            val progress: Float = j.toFloat() / 255f
            val foregroundX: Float = pad + (progress * centerSize)
            val backgroundRed: Float = (ln(bins[j] + 1f) / scale).coerceIn(0f, 1f)
            val normalizedPos1: Float = (ln(bins1[j] + 1f) / scale).coerceIn(0f, 1f)
            val normalizedPos2: Float = (ln(bins2[j] + 1f) / scale).coerceIn(0f, 1f)
            val distanceY: Float = (ln(bins3[j] + 1f) / scale).coerceIn(0f, 1f)
            curvePath0.lineTo(foregroundX, padding + actionMap - backgroundRed * actionMap)
            curvePath1.lineTo(foregroundX, padding + actionMap - normalizedPos1 * actionMap)
            curvePath2.lineTo(foregroundX, padding + actionMap - normalizedPos2 * actionMap)
            curvePath3.lineTo(foregroundX, padding + actionMap - distanceY * actionMap)
        }
        // Each fill copies its curve, then closes along the baseline from the right edge back to
        // the left. The fourth curve gets no fill.
        fillPath0.reset()
        fillPath0.appendPath(curvePath0)
        fillPath0.lineTo(pad + centerSize, padding + actionMap)
        fillPath0.lineTo(pad, padding + actionMap)
        fillPath0.close()
        fillPath1.reset()
        fillPath1.appendPath(curvePath1)
        fillPath1.lineTo(pad + centerSize, padding + actionMap)
        fillPath1.lineTo(pad, padding + actionMap)
        fillPath1.close()
        fillPath2.reset()
        fillPath2.appendPath(curvePath2)
        fillPath2.lineTo(pad + centerSize, padding + actionMap)
        fillPath2.lineTo(pad, padding + actionMap)
        fillPath2.close()
        scope.drawPath(fillPath0, fillColor0)
        scope.drawPath(fillPath1, fillColor1)
        scope.drawPath(fillPath2, fillColor2)
        scope.drawPath(curvePath0, curveColor0, style = curveStroke)
        scope.drawPath(curvePath1, curveColor1, style = curveStroke)
        scope.drawPath(curvePath2, curveColor2, style = curveStroke)
        // The fourth curve is stroked with edgeStroke rather than curveStroke.
        scope.drawPath(curvePath3, curveColor3, style = edgeStroke)
        return Unit
    }
}
