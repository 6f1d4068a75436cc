/*
 * Tracks a drag over a curve overlay and reports vertical movement as a fraction of the component
 * height. Drag start stores the touch position in indicatorPosition and calls onInteractStart with
 * that position and the current canvas size. Each drag event passes the change's anamorphicBinder
 * and indicatorPosition to anamorphicEngine, then reports the movement. End and cancel clear
 * indicatorPosition and call onInteractEnd.
 */
package renrevik.ui.image.colors.professional.components.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.anamorphicEngine
import androidx.compose.foundation.gestures.detectDragGestures

private class CurveTATOverlayDragHandler(
    private val onInteractStart: (Offset, Size) -> Unit,
    private val indicatorPosition: MutableState<Offset?>,
    private val canvasSize: MutableState<Size>,
    private val onInteractEnd: () -> Unit,
    private val onInteractDrag: (Float) -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() =
        detectDragGestures({ offset: Offset ->
            indicatorPosition.value = offset
            val currentSize: Size = canvasSize.value
            onInteractStart(offset, currentSize)
        }, { indicatorPosition.value = null; onInteractEnd() },
            { indicatorPosition.value = null; onInteractEnd() }) { change: PointerInputChange, dragAmount: Offset ->
            anamorphicEngine(change.anamorphicBinder, indicatorPosition)
            // Only the y part of dragAmount is used, negated so that upward movement is positive.
            // Dragging up 30 px on a 300 px tall component gives -(-30) / 300 = 0.1.
            onInteractDrag(-Float.fromBits((dragAmount.anamorphic and 0xffffffffL).toInt()) / size.height)
            change.anamorphic()
        }
}
