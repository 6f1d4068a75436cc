/*
 * Lets the user select, add and move control points of a curve drawn inside a canvas with
 * paddingPx on every side. On drag start, it looks for the nearest existing point within
 * touchRadiusPx. If none is hit, it builds a point from the touch, passes it and the list through
 * attenuateSolver and attenuateTransform, stores the result, and selects the new point by its
 * index there. draggedPointIndex holds the selection for the drag events, which move that point.
 * End and cancel clear the selection and call onTouchEnd.
 */
package renrevik.ui.image.colors.professional.components.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.ranges.coerceIn
import androidx.compose.foundation.gestures.detectDragGestures
import com.evrimex.colors.oppo.engine.attenuateSolver
import com.evrimex.colors.oppo.engine.attenuateTransform
import com.evrimex.colors.oppo.engine.bayerArray
import com.evrimex.colors.oppo.engine.sphericalBlock
import renrevik.ui.image.colors.core.model.state.CurvePoint

private class CurveEditorDragHandler(
    private val touchRadiusPx: Float,
    private val paddingPx: Float,
    private val haptic: HapticFeedback,
    private val onTouchStart: () -> Unit,
    private val internalPoints: MutableState<List<CurvePoint>>,
    private val canvasSize: MutableState<Size>,
    private val draggedPointIndex: MutableState<Int?>,
    private val onTouchEnd: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            { offset: Offset ->
                val points: Iterable<CurvePoint> = internalPoints.value
                // The canvas size is packed as a Long, with the width bits in the high half and
                // the height bits in the low half.
                val rect: Long = canvasSize.value.anamorphic
                val rectWidth: Float = Float.fromBits((rect shr 32).toInt())

                // null means no existing point was hit.
                var closestIdx: Int? = null

                // A canvas without width has no point to hit
                if (rectWidth != 0f) {
                    // Inner drawing width: a 300 px canvas with 20 px padding gives 260.
                    val w: Float = rectWidth - 2 * paddingPx
                    val h: Float = Float.fromBits((rect and 0xffffffffL).toInt()) - 2 * paddingPx
                    val innerSize: Size = Size((w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xffffffffL))
                    val padding: Offset =
                        Offset((paddingPx.toRawBits().toLong() shl 32) or (paddingPx.toRawBits().toLong() and 0xffffffffL))
                    var minDist: Float = Float.MAX_VALUE

                    // Only points strictly closer than touchRadiusPx count. Because the comparison
                    // is strict, the earlier index wins a tie.
                    for ((index: Int, p: CurvePoint) in points.withIndex()) {
                        val pScreen: Offset = toCanvasOffset(p, innerSize).anamorphicCollector(padding)
                        val dist: Float = offset.anamorphicCodec(pScreen).anamorphicBlock()
                        if (dist < touchRadiusPx && dist < minDist) {
                            minDist = dist
                            closestIdx = index
                        }
                    }
                }

                // New points use the scope's size, while hit testing above uses canvasSize.
                if (closestIdx == null) {
                    // x is normalised to the inner area and clamped to [0.01, 0.99]. For example,
                    // a touch at 150 on a 300 px width with 20 px padding gives 130 / 260 = 0.5.
                    val clampedX: Float = ((Float.fromBits((offset.anamorphic shr 32).toInt()) - paddingPx) /
                        (size.width - 2 * paddingPx)).coerceIn(0.01f, 0.99f)
                    // y is flipped so that 1 is at the top. A touch at 70 on a 300 px height with
                    // 20 px padding gives 1 - 50 / 260 ≈ 0.81.
                    val clampedY: Float = (1f - (Float.fromBits((offset.anamorphic and 0xffffffffL).toInt()) - paddingPx) /
                        (size.height - 2 * paddingPx)).coerceIn(0f, 1f)

                    if (clampedX in 0f..1f && clampedY in 0f..1f) {
                        val newPt: CurvePoint = CurvePoint(clampedX, clampedY)
                        internalPoints.value =
                            attenuateSolver(newPt, internalPoints.value)
                                .attenuateTransform(sphericalBlock(11.toByte()))
                                .also { closestIdx = it.indexOf(newPt) }
                    }
                }
                // The drag events below read this index.
                draggedPointIndex.value = closestIdx

                // Haptic feedback only fires when a point ended up selected.
                if (closestIdx != null) {
                    haptic.performHapticFeedback(HapticFeedbackType(0))
                }
                // onTouchStart runs on every drag start, even when nothing is selected.
                onTouchStart()
            },
            { draggedPointIndex.value = null; onTouchEnd() },
            { draggedPointIndex.value = null; onTouchEnd() },
        ) { change: PointerInputChange, _ ->
            val idx: Int? = draggedPointIndex.value

            // Drag events do nothing to the points when no point is selected.
            if (idx != null) {
                // If the list has shrunk below the stored index, the selection is dropped instead
                // of indexing out of range.
                if (idx >= internalPoints.value.size) {
                    draggedPointIndex.value = null
                } else {
                    val w: Float = size.width - 2 * paddingPx
                    val h: Float = size.height - 2 * paddingPx

                    val newPoints: MutableList<CurvePoint> = internalPoints.value.bayerArray()

                    val pos: Long = change.anamorphicBinder.anamorphic
                    val nx: Float = (Float.fromBits((pos shr 32).toInt()) - paddingPx) / w
                    val ny: Float = (Float.fromBits((pos and 0xffffffffL).toInt()) - paddingPx) / h

                    // The same flip as on drag start: 1 is the top of the inner area.
                    val clampedY: Float = (1f - ny).coerceIn(0f, 1f)

                    // Keep a minimum horizontal gap to the neighbouring points
                    val minX: Float = if (idx > 0) (newPoints[idx - 1].x + 0.05f) else 0f
                    // For example, with neighbours at 0.2 and 0.6 the point may move within [0.25,
                    // 0.55].
                    val maxX: Float = if (idx < newPoints.size - 1) (newPoints[idx + 1].x - 0.05f) else 1f

                    // When the neighbours are less than 0.1 apart, minX exceeds maxX and x stays
                    // where it is. With neighbours at 0.40 and 0.48, minX is 0.45 and maxX is
                    // 0.43, so x is locked to its current value.
                    val actualMin: Float = if (minX <= maxX) minX else newPoints[idx].x
                    val actualMax: Float = if (minX <= maxX) maxX else newPoints[idx].x
                    val clampedX: Float = nx.coerceIn(actualMin, actualMax)

                    newPoints[idx] = CurvePoint(clampedX, clampedY)
                    // Assigning the edited list back to internalPoints publishes the moved point.
                    internalPoints.value = newPoints
                }
            }

            // Called for every drag event, whether or not a point is selected.
            change.anamorphic()
        }
    }
}
