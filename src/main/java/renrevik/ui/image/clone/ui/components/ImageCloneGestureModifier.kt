package renrevik.ui.image.clone.ui.components

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Applies tier-2 transform gesture detection.
 *
 * Reports pan, zoom and rotation to [onTransform], with the pan
 * normalized to the size of the pointer input area.
 */
fun Modifier.imageCloneTier2Gestures(
    onTransform: (panX: Float, panY: Float, zoom: Float, rotationDegrees: Float) -> Unit,
): Modifier = this.pointerInput(Unit) {
    // pan, zoom and rotation are per-event increments, not totals from the start of the gesture.
    detectTransformGestures { _, pan, zoom, rotationZ ->
        val normalizedPanX = pan.x / size.width.coerceAtLeast(1)
        val normalizedPanY = pan.y / size.height.coerceAtLeast(1)
        onTransform(normalizedPanX, normalizedPanY, zoom, rotationZ)
    }
}
