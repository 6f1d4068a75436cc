/*
 * Installs color-wheel touch handling by passing the interaction callback, the pressed-state
 * holder and the color callback to a ColorWheelGesture, which collectGestures runs in the pointer
 * input scope; the handler only forwards these.
 */
package renrevik.ui.camera.colors.ui.controls

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.ColorWheelGesture
import com.evrimex.colors.oppo.engine.ValueSetter
import com.evrimex.colors.oppo.engine.collectGestures

internal class ColorWheelPointerHandler(
    private val onInteractionChange: (Boolean) -> Unit,
    private val isPressedState: ValueSetter<Boolean>,
    private val onColorChange: (Float, Float) -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        collectGestures(ColorWheelGesture(onInteractionChange, isPressedState, onColorChange, null))
    }
}
