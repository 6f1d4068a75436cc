/*
 * Maps a drag along a photo tool slider to continuous value updates. The three companion helpers
 * split the work by drag phase: dragStep gives haptic feedback, reports drag start and sets the
 * value from the start offset; dragUpdate consumes each move and sets the value from the pointer's
 * current x; dragEnd reports drag end and then completion. invoke only wires these helpers into
 * the callbacks of detectDrags, passing the stored constructor values through.
 */
package renrevik.core.basic.widget

import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.SliderMath
import com.evrimex.colors.oppo.engine.ValueSetter
import com.evrimex.colors.oppo.engine.detectDrags

/**
 * Drag counterpart of PhotoToolSliderDragHandler, taking the same arguments. Plain values are
 * fixed at construction. Only the State callbacks are read fresh at each event.
 */
internal class PhotoToolSliderPointerHandler(
    private val hapticsEnabled: Boolean,
    private val haptic: HapticFeedback,
    private val currentOnDragStateChange: State<((Boolean) -> Unit)?>,
    private val thumbRadiusPx: Float,
    private val snapToCenter: Boolean,
    private val isBidirectional: Boolean,
    private val minVal: Float,
    private val rangeSpan: Float,
    private val lastSnappedToCenter: ValueSetter<Boolean>,
    private val currentOnValueChange: State<(Float) -> Unit>,
    private val currentOnValueChangeFinished: State<(() -> Unit)?>,
) : PointerInputEventHandler {
    /**
     * The helpers sit in the companion and take every value as a parameter instead of reading the
     * handler's fields, so each call site passes them explicitly by name.
     */
    companion object {
        /**
         * Same steps as the press path in PhotoToolSliderDragHandler, except that drag end and
         * completion are not reported here but later by dragEnd.
         */
        private inline fun PointerInputScope.dragStep(
            hapticsEnabled: Boolean,
            haptic: HapticFeedback,
            currentOnDragStateChange: State<((Boolean) -> Unit)?>,
            thumbRadiusPx: Float,
            snapToCenter: Boolean,
            isBidirectional: Boolean,
            minVal: Float,
            rangeSpan: Float,
            lastSnappedToCenter: ValueSetter<Boolean>,
            currentOnValueChange: State<(Float) -> Unit>,
            it: Offset,
        ) {
            // This is the only place this handler itself requests haptic feedback, once per drag;
            // valueAt also receives haptic and hapticsEnabled.
            if (hapticsEnabled) haptic.performHapticFeedback(HapticFeedbackType(9))
            currentOnDragStateChange.value?.invoke(true)
            val v = SliderMath.valueAt(
                thumbRadiusPx,
                snapToCenter,
                isBidirectional,
                hapticsEnabled,
                haptic,
                minVal,
                rangeSpan,
                lastSnappedToCenter,
                it.x,
                size.width,
            )
            currentOnValueChange.value.invoke(v)
        }

        /**
         * Shared by onDragEnd and onDragCancel, so a cancelled drag still reports false and still
         * calls the finished listener.
         */
        private inline fun State<((Boolean) -> Unit)?>.dragEnd(
            currentOnValueChangeFinished: State<(() -> Unit)?>,
        ) {
            // value is the drag state listener read at the moment the drag ends; false goes out
            // before completion, matching the press handler's order.
            value?.invoke(false)
            currentOnValueChangeFinished.value?.invoke()
        }

        /**
         * Each update recomputes the value from the absolute pointer x rather than adding
         * dragAmount, so the value tracks the finger and rounding does not build up across moves.
         */
        private inline fun PointerInputScope.dragUpdate(
            thumbRadiusPx: Float,
            snapToCenter: Boolean,
            isBidirectional: Boolean,
            hapticsEnabled: Boolean,
            haptic: HapticFeedback,
            minVal: Float,
            rangeSpan: Float,
            lastSnappedToCenter: ValueSetter<Boolean>,
            currentOnValueChange: State<(Float) -> Unit>,
            change: PointerInputChange,
            dragAmount: Offset,
        ) {
            // Consuming the change marks the move as used, so other pointer handlers that check
            // consumption do not act on it as well.
            change.consume()
            val v = SliderMath.valueAt(
                thumbRadiusPx,
                snapToCenter,
                isBidirectional,
                hapticsEnabled,
                haptic,
                minVal,
                rangeSpan,
                lastSnappedToCenter,
                change.position.x,
                size.width,
            )
            currentOnValueChange.value.invoke(v)
        }
    }

    override suspend fun PointerInputScope.invoke() {
        detectDrags(
            onDragStart = {
                dragStep(
                    hapticsEnabled = hapticsEnabled,
                    haptic = haptic,
                    currentOnDragStateChange = currentOnDragStateChange,
                    thumbRadiusPx = thumbRadiusPx,
                    snapToCenter = snapToCenter,
                    isBidirectional = isBidirectional,
                    minVal = minVal,
                    rangeSpan = rangeSpan,
                    lastSnappedToCenter = lastSnappedToCenter,
                    currentOnValueChange = currentOnValueChange,
                    it = it,
                )
            },
            onDragEnd = {
                currentOnDragStateChange.dragEnd(
                    currentOnValueChangeFinished = currentOnValueChangeFinished,
                )
            },
            onDragCancel = {
                currentOnDragStateChange.dragEnd(
                    currentOnValueChangeFinished = currentOnValueChangeFinished,
                )
            },
            onDrag = { change, dragAmount ->
                dragUpdate(
                    thumbRadiusPx = thumbRadiusPx,
                    snapToCenter = snapToCenter,
                    isBidirectional = isBidirectional,
                    hapticsEnabled = hapticsEnabled,
                    haptic = haptic,
                    minVal = minVal,
                    rangeSpan = rangeSpan,
                    lastSnappedToCenter = lastSnappedToCenter,
                    currentOnValueChange = currentOnValueChange,
                    change = change,
                    dragAmount = dragAmount,
                )
            },
        )
    }
}
