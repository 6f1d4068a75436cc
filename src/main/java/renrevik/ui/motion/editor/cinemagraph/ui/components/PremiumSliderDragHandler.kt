/*
 * Hands slider dragging to an AttenuationCollector, which awaitEachGesture runs for every gesture,
 * so the handler fits Compose's PointerInputEventHandler. The handler keeps no state of its own.
 * The start, change and finish callbacks arrive wrapped in State and are read through it. Width
 * and lastHapticProgress are mutable holders owned by the caller, so their values outlive any
 * single gesture.
 */
package renrevik.ui.motion.editor.cinemagraph.ui.components

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.AttenuationCollector

/**
 * 手势处理 PointerInputEventHandler
 */
internal class PremiumSliderDragHandler(
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val updatedOnValueChangeStarted: State<() -> Unit>,
    private val width: MutableFloatState,
    private val updatedOnValueChange: State<(Float) -> Unit>,
    private val haptic: HapticFeedback,
    private val lastHapticProgress: MutableFloatState,
    private val updatedOnValueChangeFinished: State<() -> Unit>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The collector is built once per invoke call, and the same instance handles each gesture
        // that awaitEachGesture starts again after all pointers lift.
        awaitEachGesture(
            AttenuationCollector(
                valueRange = valueRange,
                updatedOnValueChangeStarted = updatedOnValueChangeStarted,
                width = width,
                updatedOnValueChange = updatedOnValueChange,
                haptic = haptic,
                lastHapticProgress = lastHapticProgress,
                updatedOnValueChangeFinished = updatedOnValueChangeFinished
            )
        )
    }
}
