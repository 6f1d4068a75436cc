/*
 * Feeds pinch-zoom and pan gestures into the shared scale and offset animatables by launching a
 * coroutine in the supplied scope.
 */
package renrevik.ui.image.beauty.ui.beauty.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.ContrastAdjustCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ImagePreviewPointerHandler(
    private val coroutineScope: CoroutineScope,
    private val scale: Animatable<Float, AnimationVector1D>,
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val offsetY: Animatable<Float, AnimationVector1D>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Rotation and centroid are ignored. Each event launches a new coroutine with that event's
        // zoom factor and pan delta, so the updates run on the caller's scope rather than inside
        // the gesture callback.
        detectTransformGestures { _, pan, zoom, _ ->
            coroutineScope.launch(
                block = ContrastAdjustCoroutine(scale, zoom, offsetX, pan, offsetY, null)
            )
        }
    }
}
