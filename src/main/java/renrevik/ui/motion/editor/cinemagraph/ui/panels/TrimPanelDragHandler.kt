/*
 * Turns a horizontal drag on the trim panel into a new start time for a selection of fixed length.
 * At gesture start the current start is copied into localStartMs and the accumulator is zeroed.
 * Each drag event then adds to the accumulator and recomputes the start from that copy, not from
 * the previous event, so rounding does not build up. The result is clamped so the selection stays
 * inside the total duration, and onStartMsChanged is called only when it differs from
 * currentStartMs.
 */
package renrevik.ui.motion.editor.cinemagraph.ui.panels

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.ValueHolder
import com.evrimex.colors.oppo.engine.ValueSetter
import com.evrimex.colors.oppo.engine.awaitDragGesture

internal class TrimPanelDragHandler(
    private val currentStartMs: ValueHolder<Long>,
    private val localStartMs: ValueSetter<Long>,
    private val dragAccumulator: ValueSetter<Float>,
    private val onStartMsChanged: (Long) -> Unit,
    private val selectedLengthMs: ValueHolder<Long>,
    private val totalDurationMs: ValueHolder<Long>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Example: width 1000 px, selected length 4000 ms, copied start 10000 ms and accumulated
        // drag +200 px give delta = 0.2 × 10000 = 2000 ms and a new start of 8000 ms. Dragging
        // right moves the start earlier. The bound is 0 to total minus selected, and the upper end
        // is raised to 0 when the selection is longer than the total.
        awaitDragGesture(
            onStart = {
                localStartMs.value = currentStartMs.value
                dragAccumulator.value = 0f
            },
            onDrag = { change, dragAmount ->
                change.consume()
                dragAccumulator.value += dragAmount.x
                
                // 拖过整个宽度对应 2.5 倍选中长度
                val deltaTotalMs = (dragAccumulator.value / size.width) * (selectedLengthMs.value * 2.5f)
                val newStartMs = localStartMs.value - deltaTotalMs.toLong()
                
                val maxStartMs = totalDurationMs.value - selectedLengthMs.value
                val bounded = newStartMs.coerceIn(0L, maxOf(0L, maxStartMs))
                
                if (bounded != currentStartMs.value) {
                    // Comparing with currentStartMs rather than the copy means no repeated
                    // callbacks while the drag stays pinned at a bound or moves less than a whole
                    // millisecond.
                    onStartMsChanged(bounded)
                }
            }
        )
    }
}
