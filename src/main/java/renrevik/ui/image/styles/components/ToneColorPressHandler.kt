/*
 * Handles presses on the tone and color area through detectTapGestures. Its onPress is a
 * PressReleaseLambda given the area's pixel size, the tone and color callback holder, haptic
 * feedback, the last haptic node and the gesture-end holder, which are the same kinds of values
 * ToneColorDragHandler takes.
 */
package renrevik.ui.image.styles.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.BinaryLambda
import com.evrimex.colors.oppo.engine.PressReleaseLambda
import com.evrimex.colors.oppo.engine.Supplier2
import com.evrimex.colors.oppo.engine.ValueHolder4
import com.evrimex.colors.oppo.engine.ValueSetter
import androidx.compose.foundation.gestures.detectTapGestures

internal class ToneColorPressHandler(
    private val widthPx: Float,
    private val heightPx: Float,
    private val currentToneColorChanged: ValueHolder4<BinaryLambda<Float, Float, Unit>>,
    private val haptic: HapticFeedback,
    private val lastHapticNode: ValueSetter<Pair<Float, Float>?>,
    private val currentGestureEnd: ValueHolder4<Supplier2<Unit>?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Only onPress is supplied; the trailing null fills PressReleaseLambda's last constructor
        // parameter.
        detectTapGestures(
            onPress = PressReleaseLambda(
                widthPx = widthPx,
                heightPx = heightPx,
                currentToneColorChanged = currentToneColorChanged,
                haptic = haptic,
                lastHapticNode = lastHapticNode,
                currentGestureEnd = currentGestureEnd,
                null
            )
        )
    }
}
