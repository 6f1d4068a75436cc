package renrevik.ui.image.colors.professional.components.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures
import renrevik.ui.image.colors.core.model.state.ViewportState

/**
 * Pointer input handler that detects a tap gesture and invokes the color picker callback.
 */
internal class PointColorPickerHandler(
    private val viewportState: ViewportState,
    private val currentOnTapPointColor: State<(Offset, Size) -> Unit>,
    private val sizeState: MutableState<Size>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { tapOffset ->
            // Map the tap from screen space into image space
            val inverseTransform = viewportState.inverseTransform(tapOffset)
            // The callback receives the image-space point and the size read at tap time, not the
            // value at construction.
            currentOnTapPointColor.value.invoke(
                inverseTransform,
                sizeState.value
            )
        }
    }
}
