/*
 * Maps a horizontal drag to a new filter intensity and sends it as FilterIntensityChange through
 * onAction. The start callback saves the current intensity in dragStartIntensity, zeroes
 * accumulatedDragPx and clears isJustPickedFilter. Each drag step adds its pixels to that total
 * and recomputes intensity from the saved start, so the steps rely on the start callback having
 * run first. isDragging and hudTriggerKey change at the start and in both no-argument callbacks.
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
 * Drag-to-adjust-intensity pointer input handler. A drag across the full input width changes the
 * intensity by 1; haptic fires when the value, truncated to whole percent, changes.
 */
internal class FilterLayerDragHandler(
    private val isDragging: ValueSetter<Boolean>,
    private val isJustPickedFilter: ValueSetter<Boolean>,
    private val currentIntensityState: ValueHolder4<Float>,
    private val dragStartIntensity: FloatProperty2,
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
                // A drag start clears the just-picked flag, so it stays set only until the first
                // drag.
                isJustPickedFilter.value = false
                (dragStartIntensity as FloatStateCell).writeFloat(currentIntensityState.value)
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
                // The running total is measured from the drag start. After intensity is clamped,
                // dragging back must first cancel the overshoot.
                accumulated.writeFloat(accumulated.readFloat() + dragAmount)
                // With a width of 1000 px, a drag of 250 px gives a delta of 0.25. A leftward drag
                // gives a negative delta.
                val delta = accumulated.readFloat() / size.width
                // A start of 0.4 plus a delta of 0.25 gives 0.65. A start of 0.9 plus the same
                // delta is clamped to 1.0.
                val newIntensity = MathUtils.clamp(
                    (dragStartIntensity as FloatStateCell).readFloat() + delta,
                    0.0f,
                    1.0f,
                )
                // The check compares against the intensity held before this step's action is sent.
                // A move from 0.649 (64) to 0.651 (65) ticks.
                if ((newIntensity * 100.0f).toInt() != (currentIntensityState.value * 100.0f).toInt()) {
                    haptic.performHapticFeedback_CdsT49E(9)
                }
                // An action is sent on every drag step, even when clamping leaves intensity
                // unchanged.
                onAction.invoke(ImageEditorUserAction.FilterIntensityChange(newIntensity))
            },
        )
    }
}
