/*
 * Turns horizontal drags into rotation angles for a ruler dial, with snapping to whole turns and
 * haptic ticks. Drag start calls whatever callback the start State holds at that moment, and both
 * drag end and cancel call the end State's callback. Each move derives a new angle from the
 * current angle State and hands it to onAngleChange. lastVibratedDegree is shared across moves and
 * remembers where the last tick fired.
 */
package renrevik.ui.image.editor.core.widget.basic

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.FloatProperty2
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.State
import com.evrimex.colors.oppo.engine.Supplier2
import com.evrimex.colors.oppo.engine.UnaryFunction
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import kotlin.math.round

internal class RotateRulerDialPointerHandler(
    private val onInteractionStartState: State<Supplier2<Unit>>,
    private val onInteractionEndState: State<Supplier2<Unit>>,
    private val haptic: HapticFeedback,
    private val onAngleChange: UnaryFunction<Float, Unit>,
    private val currentAngleState: State<Float>,
    private val lastVibratedDegree: FloatProperty2,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val onDragStart = { _: Offset ->
            body(
                onInteractionStartState
            )
        }
        val onDragEnd = { body(onInteractionEndState) }
        val onDragCancel = { body(onInteractionEndState) }
        detectHorizontalDragGestures(
            onDragStart, onDragEnd, onDragCancel, { change: PointerInputChange, delta: Float ->
                change.consume()
                val floatValue = currentAngleState.value
                // Every 8 pixels of drag changes the angle by one degree, in the opposite
                // direction to the drag: from 10°, a delta of +16 gives 8°.
                var angle = -delta / 8f + floatValue
                // Only the wrapped angle decides whether to snap to a full turn
                val normalizedAngle = (angle % 360f + 360f) % 360f
                // This window is 0.6° either side of any multiple of 360. For example, 359.7 snaps
                // to round(0.99917)*360 = 360, and -0.3 also lands in the window.
                if (normalizedAngle < 0.6f || normalizedAngle > 359.4f) {
                    val snapshotAngle = round(angle / 360f) * 360f
                    // The long-press buzz fires only when the angle first reaches the snapped
                    // value, not on moves that stay snapped.
                    if (floatValue != snapshotAngle) {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    }
                    angle = snapshotAngle
                } else if (round(angle) != round(lastVibratedDegree.floatValue)) {
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    lastVibratedDegree.floatValue = angle
                }
                onAngleChange(angle)
            })
    }

    /**
     * The State is read when the gesture happens, so the latest callback runs.
     */
    private fun body(state: State<Supplier2<Unit>>) {
        state.value.invoke()
    }
}
