/*
 * Handles presses on the intensity control through detectTapGestures. Its onPress receives a
 * PressGestureContinuation4 built from the same bounds, haptic feedback, callback holder and last
 * haptic percent that IntensityDragHandler takes.
 */
package renrevik.ui.image.styles.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.IntegerValueSource
import com.evrimex.colors.oppo.engine.PressGestureContinuation4
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.ValueHolder4
import androidx.compose.foundation.gestures.detectTapGestures

internal class IntensityPressHandler(
    private val maxXPx: Float,
    private val minXPx: Float,
    private val haptic: HapticFeedback,
    private val currentIntensityChanged: ValueHolder4<UnaryFunction<Float, Unit>>,
    private val lastHapticPercent: IntegerValueSource,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Only onPress is supplied, so taps, double taps and long presses get no handling beyond
        // what the continuation does. The trailing null fills the continuation's last constructor
        // parameter.
        detectTapGestures(
            onPress = PressGestureContinuation4(
                maxXPx = maxXPx,
                minXPx = minXPx,
                haptic = haptic,
                currentIntensityChanged = currentIntensityChanged,
                lastHapticPercent = lastHapticPercent,
                null
            )
        )
    }
}
