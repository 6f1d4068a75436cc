/*
 * Maps a horizontal drag to a new blend alpha and sends it as BlendAlphaChange through onAction.
 * On a drag start, the current alpha is saved in dragStartValue and accumulatedDragPx is zeroed.
 * Each drag step adds its pixels to that total and recomputes alpha from the saved start.
 * isDragging and hudTriggerKey change at the start and in both no-argument callbacks.
 */
package renrevik.ui.image.editor.core.widget.image.layer

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.CounterState
import com.evrimex.colors.oppo.engine.DragGestureDetection
import com.evrimex.colors.oppo.engine.FloatProperty2
import com.evrimex.colors.oppo.engine.FloatStateCell
import com.evrimex.colors.oppo.engine.IntegerValueSource
import com.evrimex.colors.oppo.engine.MathUtils
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.StateHelpers
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.ValueHolder4
import com.evrimex.colors.oppo.engine.ValueSetter
import renrevik.ui.image.editor.core.model.ImageEditorUserAction

/**
 * Drag-to-adjust-alpha pointer input handler. Horizontal drag changes blend alpha from whatever it
 * was when the drag started (not necessarily 1). Normalization range is 65 % of the input width.
 * Haptic fires when the value, truncated to whole percent, changes.
 */
internal class BlendLayerDragHandler(
    private val isDragging: ValueSetter<Boolean>,
    private val currentAlphaState: ValueHolder4<Float>,
    private val dragStartValue: FloatProperty2,
    private val accumulatedDragPx: FloatProperty2,
    private val hudTriggerKey: IntegerValueSource,
    private val haptic: HapticFeedback,
    private val onAction: UnaryFunction<in ImageEditorUserAction, Unit>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        DragGestureDetection.dragGesture(
            this@invoke,
            { _: Offset ->
                isDragging.value = true
                (dragStartValue as FloatStateCell).writeFloat(currentAlphaState.value)
                (accumulatedDragPx as FloatStateCell).writeFloat(0.0f)
                // The counter is bumped at every start and stop, so anything keyed on it sees each
                // change of drag state.
                StateHelpers.increase(hudTriggerKey as CounterState, 1)
            },
            {
                // This callback and the next one do the same work.
                isDragging.value = false
                StateHelpers.increase(hudTriggerKey as CounterState, 1)
            },
            {
                isDragging.value = false
                StateHelpers.increase(hudTriggerKey as CounterState, 1)
            },
            { change: PointerInputChange, dragAmount: Float ->
                change.consume()
                val accumulated = accumulatedDragPx as FloatStateCell
                // The total is kept from the start of the drag, so once alpha is clamped at 0 or
                // 1, dragging back must first cancel the overshoot.
                accumulated.writeFloat(accumulated.readFloat() + dragAmount)
                val normalizationPx = size.width * 0.65f
                // With a width of 1000 px, normalizationPx is 650. A drag of 130 px then gives a
                // delta of 0.2, so a start of 0.5 becomes 0.7.
                val delta = accumulated.readFloat() / normalizationPx
                // Clamping to 0..1 means a start of 0.9 plus a delta of 0.2 gives 1.0.
                val newAlpha = MathUtils.clamp(
                    (dragStartValue as FloatStateCell).readFloat() + delta,
                    0.0f,
                    1.0f,
                )
                // The whole-percent check ticks on a move from 0.699 (69) to 0.705 (70). A move
                // from 0.701 to 0.709 stays at 70 and gives no tick.
                if ((newAlpha * 100.0f).toInt() != (currentAlphaState.value * 100.0f).toInt()) {
                    haptic.performHapticFeedback_CdsT49E(9)
                }
                // An action is sent on every drag step, even when clamping leaves alpha unchanged.
                onAction.invoke(ImageEditorUserAction.BlendAlphaChange(newAlpha))
            },
        )
    }
}
