/*
 * Installs tone-curve dragging by handing the starting points and both callbacks to a
 * PointerTrackingCoroutine, which collectGestures runs inside the pointer input scope. The handler
 * keeps no state of its own.
 */
package renrevik.ui.camera.colors.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.PointerTrackingCoroutine
import com.evrimex.colors.oppo.engine.collectGestures

internal class ToneCurvesPointerHandler(
    private val points: List<Offset>,
    private val onInteractionChange: (Boolean) -> Unit,
    private val onPointsChanged: (List<Offset>, FloatArray) -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        collectGestures(PointerTrackingCoroutine(points, onInteractionChange, onPointsChanged, null))
    }
}
