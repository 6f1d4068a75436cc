package renrevik.ui.image.colors.professional.components.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.anamorphicEngine
import androidx.compose.foundation.gestures.detectDragGestures
import com.evrimex.colors.oppo.engine.ht1
import com.evrimex.colors.oppo.engine.u94
import com.evrimex.colors.oppo.engine.uy4

/**
 * Shows an indicator under the finger and reports vertical drag as a fraction of the height.
 */
private class CurveTATOverlayDragHandler(
    private val onInteractStart: (u94, ht1) -> Unit,
    private val indicatorPosition: MutableState<u94?>,
    private val canvasSize: MutableState<ht1>,
    private val onInteractEnd: () -> Unit,
    private val onInteractDrag: (Float) -> Unit,
) : PointerInputEventHandler {
    /**
     * Both trailing callbacks hide the indicator and call onInteractEnd.
     */
    override suspend fun PointerInputScope.invoke() =
        detectDragGestures({ offset: u94 ->
            indicatorPosition.value = offset
            val currentSize: ht1 = canvasSize.value
            onInteractStart(offset, currentSize)
        }, { indicatorPosition.value = null; onInteractEnd() },
            { indicatorPosition.value = null; onInteractEnd() }) { change: uy4, dragAmount: u94 ->
            anamorphicEngine(change.anamorphicBinder, indicatorPosition)
            // Upward drags have negative y, so the sign is flipped; e.g. -50 px on a 500 px height
            // gives 0.1.
            onInteractDrag(-Float.fromBits((dragAmount.anamorphic and 0xffffffffL).toInt()) / size.height)
            change.anamorphic()
        }
}
