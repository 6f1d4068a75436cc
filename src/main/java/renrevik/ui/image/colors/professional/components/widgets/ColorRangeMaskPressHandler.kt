package renrevik.ui.image.colors.professional.components.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures as anamorphicBlock
import com.evrimex.colors.oppo.engine.ht1
import com.evrimex.colors.oppo.engine.u94
import renrevik.ui.image.colors.core.model.state.ColorProcessType

private class ColorRangeMaskPressHandler(
    private val state: ColorProcessType.Mask.ColorRange,
    private val onUpdateParams: (u94, ht1) -> Unit,
    private val canvasSize: MutableState<ht1>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // isPicking is checked once when the handler starts, not on each press.
        if (state.isPicking()) {
            anamorphicBlock { offset: u94 ->
                val currentCanvasSize: ht1 = canvasSize.value
                onUpdateParams(offset, currentCanvasSize)
            }
        }
    }
}
