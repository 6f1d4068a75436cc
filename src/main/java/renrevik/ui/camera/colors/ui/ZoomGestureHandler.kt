/*
 * Maps pinch gestures to camera zoom. On each transform event the current, maximum and minimum
 * zoom are read again from the pipeline's binder. The gesture scale multiplies the current zoom,
 * and the result goes through estimate before reaching the camera control.
 */
package renrevik.ui.camera.colors.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.CameraControl
import com.evrimex.colors.oppo.engine.CameraInfo
import com.evrimex.colors.oppo.engine.ZoomBinder
import com.evrimex.colors.oppo.engine.awaitTransform
import com.evrimex.colors.oppo.engine.estimate

internal class ZoomGestureHandler(
    private val cameraInfo: CameraInfo?,
    private val cameraControl: CameraControl?
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitTransform { _, _, scale, _ ->
            val baseZoom = (cameraInfo?.pipeline?.binder as ZoomBinder?)?.zoom() ?: 1f
            val maxZoom = (cameraInfo?.pipeline?.binder as ZoomBinder?)?.maxZoom() ?: 1f
            val minZoom = (cameraInfo?.pipeline?.binder as ZoomBinder?)?.minZoom() ?: 1f
            cameraControl?.setZoom(estimate(baseZoom * scale, maxZoom, minZoom))
        }
    }
}
