/*
 * Lets the user drag two horizontal lines, or the band between them, whose positions are stored as
 * fractions of the image height. onDown picks a target from the press's vertical position, commits
 * any nonzero intensity, and stores the target in dragMode. onMove turns the pointer position or
 * drag delta into new top and bottom fractions and reports them with intensity zero. End and
 * cancel reset the mode to NONE. Only y is tested, so a press anywhere across the width can hit a
 * line.
 */
package renrevik.ui.image.body.reshape.presentation.components

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.DividerHitTarget
import androidx.compose.ui.geometry.Rect
import com.evrimex.colors.oppo.engine.ValueHolder4
import com.evrimex.colors.oppo.engine.ValueSetter
import com.evrimex.colors.oppo.engine.detectDrag
import kotlin.math.abs

private class HeightStretchOverlayHandler(
    private val hitTolerancePx: Float,
    private val currentBoundsState: ValueHolder4<Rect>,
    private val currentTopRatioState: ValueHolder4<Float>,
    private val currentBottomRatioState: ValueHolder4<Float>,
    private val currentIntensityState: ValueHolder4<Float>,
    private val onCommitBeforeMoveState: ValueHolder4<() -> Unit>,
    private val dragMode: ValueSetter<DividerHitTarget>,
    private val onUpdateStretchState: ValueHolder4<(topRatio: Float, bottomRatio: Float, intensity: Float) -> Unit>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Fractions become pixels. For example, top 100, height 800 and ratio 0.25 give y 300.
        detectDrag(
            onDown = { down ->
                val b = currentBoundsState.value
                if (b.bottom - b.top <= 0f) return@detectDrag
                val topPx = b.top + currentTopRatioState.value * (b.bottom - b.top)
                val bottomPx = b.top + currentBottomRatioState.value * (b.bottom - b.top)

                val y = down.y
                val nearTop = abs(y - topPx) <= hitTolerancePx
                val nearBottom = abs(y - bottomPx) <= hitTolerancePx
                val inside = y >= topPx + hitTolerancePx && y <= bottomPx - hitTolerancePx
                val h = when {
                    // Top is tested before bottom. When the lines are closer than twice the
                    // tolerance, a press between them picks the top line.
                    nearTop -> DividerHitTarget.TOP_LINE
                    nearBottom -> DividerHitTarget.BOTTOM_LINE
                    // The band counts only beyond the tolerance from each line, so it never
                    // overlaps the line zones. A band narrower than twice the tolerance has no
                    // movable middle.
                    inside -> DividerHitTarget.INTERVAL_MOVE
                    else -> DividerHitTarget.NONE
                }
                if (h != DividerHitTarget.NONE) {
                    // Updates during the drag send intensity 0, so a nonzero intensity is
                    // committed first.
                    if (abs(currentIntensityState.value) > 0.001f) onCommitBeforeMoveState.value.invoke()
                    dragMode.value = h
                } else {
                    dragMode.value = DividerHitTarget.NONE
                }
            },
            onDragEnd = {
                dragMode.value = DividerHitTarget.NONE
            },
            onDragCancel = {
                dragMode.value = DividerHitTarget.NONE
            },
            onMove = onMove@ { evt, dragAmount ->
                val pos = evt.position
                // Drags that began on no target are left unconsumed.
                if (dragMode.value == DividerHitTarget.NONE) return@onMove
                evt.consume()
                val b = currentBoundsState.value
                if (b.bottom - b.top <= 0f) return@onMove
                val newTop = currentTopRatioState.value
                val newBottom = currentBottomRatioState.value
                when (dragMode.value) {
                    DividerHitTarget.TOP_LINE -> {
                        // The top line follows the pointer's absolute y, not the delta, and stays
                        // at least 0.02 above the bottom. For example, a pointer at 500 with top
                        // 100 and height 800 gives 0.5.
                        val t = ((pos.y - b.top) / (b.bottom - b.top)).coerceIn(0f, newBottom - 0.02f)
                        onUpdateStretchState.value.invoke(
                            t,
                            newBottom,
                            0f
                        )
                    }
                    DividerHitTarget.BOTTOM_LINE -> {

                        // The bottom line stays at least 0.02 below the top and no lower than 1.
                        val bo = ((pos.y - b.top) / (b.bottom - b.top)).coerceIn(newTop + 0.02f, 1f)
                        onUpdateStretchState.value.invoke(
                            newTop,
                            bo,
                            0f
                        )
                    }
                    DividerHitTarget.INTERVAL_MOVE -> {
                        // The band moves by the delta as a fraction of the height. For example, an
                        // 80 px drag on an 800 px height shifts both lines by 0.1.
                        val deltaRatio = dragAmount.y / (b.bottom - b.top)
                        val range = newBottom - newTop
                        var t = newTop + deltaRatio
                        var bo = newBottom + deltaRatio
                        // Keep the interval inside [0, 1] without changing its size
                        when {
                            // For example, top 0.1, bottom 0.6 and delta -0.2 would give top -0.1.
                            // Top is pinned to 0 and bottom to the range, 0.5.
                            t < 0f -> {
                                t = 0f
                                bo = range
                            }
                            // For example, bottom 0.9 plus 0.2 would pass 1. Bottom is pinned to 1
                            // and top to 1 minus the range.
                            bo > 1f -> {
                                bo = 1f
                                t = 1f - range
                            }
                        }
                        onUpdateStretchState.value.invoke(
                            t,
                            bo,
                            0f
                        )
                    }
                    DividerHitTarget.NONE -> Unit
                }
            }
        )
    }
}
