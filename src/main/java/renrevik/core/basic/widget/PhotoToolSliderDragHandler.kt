/*
 * Turns a single press on a photo tool slider into a complete value change: on pointer down it
 * gives haptic feedback when enabled, reports drag start, maps the press x across the measured
 * width to a value through SliderMath.valueAt, publishes it, then reports drag end and completion.
 * The whole sequence runs at press time, not on release, so a tap moves the value at once.
 */
package renrevik.core.basic.widget

import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.SliderMath
import com.evrimex.colors.oppo.engine.ValueSetter
import androidx.compose.foundation.gestures.detectTapGestures

/**
 * Plain values are fixed when the handler is built, while the State fields let the caller swap
 * listeners without rebuilding it; lastSnappedToCenter is handed to SliderMath.valueAt as is.
 */
internal class PhotoToolSliderDragHandler(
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
     * size here is the pointer scope's size, so the x passed to valueAt is measured against the
     * element's own width.
     */
    override suspend fun PointerInputScope.invoke() {
        // Callbacks are read from State at each press, so the latest listeners run. Order
        // matters: drag state false must precede the finished callback.
        detectTapGestures(
            onPress = {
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
                currentOnDragStateChange.value?.invoke(false)
                currentOnValueChangeFinished.value?.invoke()
            },
        )
    }
}
