/*
 * While the colour range mask is picking, this reports each tap position to onUpdateParams
 * together with the current canvas size. As with the drag handler, isPicking() is checked only
 * when invoke starts, and if it is false no taps are handled.
 */
package renrevik.ui.image.colors.professional.components.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures
import renrevik.ui.image.colors.core.model.state.ColorProcessType

private class ColorRangeMaskPressHandler(
    private val state: ColorProcessType.Mask.ColorRange,
    private val onUpdateParams: (Offset, Size) -> Unit,
    private val canvasSize: MutableState<Size>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (state.isPicking()) {
            detectTapGestures { offset: Offset ->
                val currentCanvasSize: Size = canvasSize.value
                onUpdateParams(offset, currentCanvasSize)
            }
        }
    }
}
