/*
 * Turns drags on the split divider into a split ratio. Each drag event is consumed, its horizontal
 * movement is added to the stored divider position, and the result is reported as a fraction of
 * the container width.
 */
package renrevik.ui.image.atmosphere.ui.components

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import com.evrimex.colors.oppo.engine.PointerGestures
import com.evrimex.colors.oppo.engine.UnaryFunction

internal class SplitDividerDragHandler(
    private val containerWidth: Float,
    private val splitXPx: Float,
    private val onSplitRatioChange: UnaryFunction<Float, Unit>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        PointerGestures.detectDrag(this) { change, dragAmount ->
            change.consume()
            // A zero width would make the division below give an infinite or NaN ratio, so the
            // event is skipped.
            if (containerWidth > 0f) {
                // Horizontal component of the packed drag offset
                val dragX = Float.fromBits((dragAmount.packedValue shr 32).toInt())
                // Only this event's delta is added to the splitXPx given at construction.
                val newSplitX = dragX + splitXPx
                val newRatio = newSplitX / containerWidth
                // Example: width 1000, split 500 and a 30 px drag give 530 / 1000 = 0.53; the
                // clamp keeps the divider between 5% and 95%.
                onSplitRatioChange(newRatio.coerceIn(0.05f, 0.95f))
            }
        }
    }
}
