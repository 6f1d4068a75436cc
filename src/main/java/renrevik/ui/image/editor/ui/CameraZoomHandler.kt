/*
 * Passes only the scale factor of each transform-gesture event to onZoomGesture and ignores
 * centroid, pan and rotation. The factor is relative to the previous event, e.g. 1.1 for ten
 * percent larger.
 */
package renrevik.ui.image.editor.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.detectTransformGestures
import renrevik.ui.image.editor.camera.viewmodel.CameraViewModel

private class CameraZoomHandler(
    private val viewModel: CameraViewModel
) : PointerInputEventHandler {


    override suspend fun PointerInputScope.invoke() = detectTransformGestures(
        onGesture = { _: Offset, _: Offset, scaleFactor: Float, _: Float -> viewModel.onZoomGesture(scaleFactor) }
    )

}
