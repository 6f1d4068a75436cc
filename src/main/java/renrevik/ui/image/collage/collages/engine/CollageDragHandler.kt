/*
 * Applies each transform gesture event to the shared CollageState as increments: zoom multiplies
 * the scale, rotation adds degrees and pan adds to the offset. The draggingIndex state is shared
 * with the slot drag handler, and a non-null value means a slot drag owns the gesture.
 */
package renrevik.ui.image.collage.collages.engine

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import com.evrimex.colors.oppo.engine.CollageState

/**
 * Pans, zooms and rotates the collage directly from transform gestures.
 * Ignored while a slot is being dragged.
 */
private class CollageDragHandler(
    private val state: CollageState,
    private val draggingIndex: MutableState<Int?>,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // The centroid argument is unused, so zoom and rotation are not anchored around the
        // fingers.
        detectTransformGestures { _, pan, zoom, eta ->
            if (draggingIndex.value != null) {
                return@detectTransformGestures
            }

            val scaleState = state.scale
            val scale = scaleState.floatValue

            val rotationState = state.rotation
            val rotation = rotationState.floatValue

            // Factors compound across events: two events with zoom 1.1 take a scale of 1.0 to
            // 1.21.
            scaleState.floatValue = scale * zoom
            rotationState.floatValue = rotation + eta

            state.offset = state.offset + pan
        }
    }
}
