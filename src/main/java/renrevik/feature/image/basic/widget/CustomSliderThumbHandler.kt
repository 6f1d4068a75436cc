/*
 * Handles pointer input on the slider thumb and does nothing when disabled; otherwise it makes two
 * DetectorState objects and runs DoubleTapPointerLoop with them and the holder of the double-tap
 * callback, so the loop reads whichever callback is current.
 */
package renrevik.feature.image.basic.widget

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.DetectorState
import com.evrimex.colors.oppo.engine.DoubleTapPointerLoop
import com.evrimex.colors.oppo.engine.ValueHolder4

internal class CustomSliderThumbHandler(
    private val enabled: Boolean,
    private val currentOnDoubleTap: ValueHolder4<(() -> Unit)?>
) : PointerInputEventHandler {
    override suspend operator fun PointerInputScope.invoke() {
        if (!enabled) return
        val state1 = DetectorState()
        // Starts at the zero offset.
        val state2 = DetectorState().also { it.value = 0L }
        awaitPointerEventScope(DoubleTapPointerLoop(state1, state2, currentOnDoubleTap, null))
    }
}
