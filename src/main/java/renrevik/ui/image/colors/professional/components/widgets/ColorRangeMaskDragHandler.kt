/*
 * While the colour range mask is picking, this reports each drag event to onUpdateParams together
 * with the canvas size at that moment. isPicking() is checked once, when invoke starts. If it is
 * false, invoke returns without handling any events.
 */
package renrevik.ui.image.colors.professional.components.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.anamorphicMapper
import renrevik.ui.image.colors.core.model.state.ColorProcessType

private class ColorRangeMaskDragHandler(
    private val state: ColorProcessType.Mask.ColorRange,
    private val onUpdateParams: (Offset, Size) -> Unit,
    private val canvasSize: MutableState<Size>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (state.isPicking()) {
            // For each event anamorphicMapper delivers, change.anamorphic() is called before the
            // parameters are reported.
            anamorphicMapper { change: PointerInputChange, _ ->
                change.anamorphic()
                // canvasSize is read on every event, so a resize between events is reflected in
                // the next update.
                val currentCanvasSize: Size = canvasSize.value
                onUpdateParams(change.anamorphicBinder, currentCanvasSize)
            }
        }
    }
}
