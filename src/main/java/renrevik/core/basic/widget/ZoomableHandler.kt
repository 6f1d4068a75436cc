/*
 * Applies transform gestures to a ScaleState: each step multiplies the scale by the gesture zoom,
 * clamps it to 1 through 10, and moves the offset so the content point under the gesture centroid
 * stays in place after panning. At scale 1 the offset is reset to zero instead.
 */
package renrevik.core.basic.widget

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.EngineHelpers
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.ScaleState
import com.evrimex.colors.oppo.engine.detectTransforms
import kotlin.ranges.coerceIn

internal class ZoomableHandler(
    private val zoomState: ScaleState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTransforms { centroid, pan, zoom, rotation ->
            zoomStep(centroid, pan, zoom, rotation)
        }
    }

    private fun zoomStep(
        centroid: Offset,
        pan: Offset,
        zoom: Float,
        rotation: Float,
    ) {
        val newScale = (zoomState.scale.floatValue * zoom).coerceIn(1f, 10f)

        val scaleChange = newScale / zoomState.scale.floatValue
        // Example: scale 2, zoom 1.5, zero offset and pan, centroid (100, 100) gives newOffset
        // (-50, -50).
        val newOffset =
            (zoomState.offset.value + pan - centroid) * scaleChange + centroid

        zoomState.scale.floatValue = newScale
        if (newScale > 1f) {
            EngineHelpers.updateOffset(newOffset, zoomState.offset)
        } else {
            zoomState.offset.value = Offset.Zero
        }
    }
}
