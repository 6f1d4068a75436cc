package renrevik.ui.image.colors.professional.components.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.anamorphicMapper
import com.evrimex.colors.oppo.engine.ht1
import com.evrimex.colors.oppo.engine.u94
import com.evrimex.colors.oppo.engine.uy4
import renrevik.ui.image.colors.core.model.state.ColorProcessType

private class ColorRangeMaskDragHandler(
    private val state: ColorProcessType.Mask.ColorRange,
    private val onUpdateParams: (u94, ht1) -> Unit,
    private val canvasSize: MutableState<ht1>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // isPicking is checked once when the handler starts; drags that begin later are not
        // checked again.
        if (state.isPicking()) {
            anamorphicMapper { change: uy4, _ ->
                change.anamorphic()
                val currentCanvasSize: ht1 = canvasSize.value
                // The position and the current canvas size are reported on every drag event.
                onUpdateParams(change.anamorphicBinder, currentCanvasSize)
            }
        }
    }
}
