/*
 * Turns a horizontal drag into a new adjust value and sends it as AdjustValueChange through
 * onAction. The start callback saves the current value in dragStartValue and zeroes
 * accumulatedDragPx. Each drag step adds its pixels to that total and recomputes the value from
 * the saved start, so the steps rely on the start callback having run first. isDragging and
 * hudTriggerKey change at the start and in both no-argument callbacks.
 */
package renrevik.ui.image.editor.core.widget.image.layer

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.CounterState
import com.evrimex.colors.oppo.engine.DragGestureDetection
import com.evrimex.colors.oppo.engine.FloatProperty2
import com.evrimex.colors.oppo.engine.FloatRangeBounds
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
 * Drag-to-adjust pointer input handler. A drag across the full width spans the whole adjust
 * range; no gesture is detected while adjustIndex is -1.
 */
internal class AdjustLayerDragHandler(
    private val adjustIndex: Int,
    private val isDragging: ValueSetter<Boolean>,
    private val isJustPickedAdjust: ValueSetter<Boolean>,
    private val currentAdjustValueState: ValueHolder4<Float>,
    private val dragStartValue: FloatProperty2,
    private val accumulatedDragPx: FloatProperty2,
    private val hudTriggerKey: IntegerValueSource,
    private val adjustRange: ClosedFloatingPointRange<Float>,
    private val haptic: HapticFeedback,
    private val onAction: UnaryFunction<in ImageEditorUserAction, Unit>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // When adjustIndex is -1, invoke returns at once, so the element ignores drags.
        if (adjustIndex != -1) {
            DragGestureDetection.dragGesture(
                this@invoke,
                { _: Offset ->
                    isDragging.value = true
                    // A drag start clears the just-picked flag, so it stays set only until the
                    // first drag.
                    isJustPickedAdjust.value = false
                    (dragStartValue as FloatStateCell).writeFloat(currentAdjustValueState.value)
                    (accumulatedDragPx as FloatStateCell).writeFloat(0.0f)
                    // The counter is bumped at every start and stop, so anything keyed on it sees
                    // each change of drag state.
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
                    // The value is rebuilt from the start snapshot plus the running total. After
                    // the value is clamped at a bound, dragging back must first cancel the
                    // overshoot before the value moves again.
                    accumulated.writeFloat(accumulated.readFloat() + dragAmount)
                    val rangeSpan =
                        (adjustRange as FloatRangeBounds).end - (adjustRange as FloatRangeBounds).start
                    // The full input width spans the full range. For example, with a range of
                    // -100..100 (span 200) and a width of 1000 px, 250 px accumulated gives a
                    // delta of 50, so a start of 10 becomes 60.
                    val delta = accumulated.readFloat() / size.width * rangeSpan
                    // Coercing keeps the result inside adjustRange. A start of 90 plus a delta of
                    // 50 gives 100, not 140.
                    val newValue = (MathUtils.coerceInRange(
                        (dragStartValue as FloatStateCell).readFloat() + delta,
                        adjustRange,
                    ) as Number).toFloat()
                    // Tick whenever the whole-number part of the value changes.
                    if (newValue.toInt() != currentAdjustValueState.value.toInt()) {
                        // The check compares against the value held before this step's action is
                        // sent. A move from 59.8 to 60.1 crosses a whole number and ticks.
                        haptic.performHapticFeedback_CdsT49E(9)
                    }
                    // An action is sent on every drag step, even when clamping leaves the value
                    // unchanged.
                    onAction.invoke(ImageEditorUserAction.AdjustValueChange(newValue))
                },
            )
        }
    }
}
