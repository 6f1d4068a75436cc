package renrevik.ui.image.beauty.ui.beauty.widgets

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.ContrastAdjustCoroutine
import com.evrimex.colors.oppo.engine.contrastWeight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ImagePreviewPointerHandler(
    private val coroutineScope: CoroutineScope,
    private val scale: contrastWeight,
    private val offsetX: contrastWeight,
    private val offsetY: contrastWeight
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Rotation and centroid are ignored. Each transform event launches a separate coroutine in
        // coroutineScope rather than blocking the gesture loop.
        detectTransformGestures { _, pan, zoom, _ ->
            coroutineScope.launch(
                block = ContrastAdjustCoroutine(scale, zoom, offsetX, pan, offsetY, null)
            )
        }
    }
}
