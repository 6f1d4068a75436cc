/*
 * Hooks pinch-zoom tracking into the camera review screen: the zooming flag holder and the scale
 * property go to a ZoomTracker, which collectGestures runs inside the pointer input scope.
 */
package renrevik.ui.camera.colors.ui.gallery

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.FloatProperty2
import com.evrimex.colors.oppo.engine.ValueSetter
import com.evrimex.colors.oppo.engine.ZoomTracker
import com.evrimex.colors.oppo.engine.collectGestures

internal class CameraReviewPointerHandler(
    private val isZoomingState: ValueSetter<Boolean>,
    private val scaleState: FloatProperty2
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        collectGestures(ZoomTracker(isZoomingState, scaleState, null, 0.toByte()))
    }
}
