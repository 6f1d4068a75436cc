/*
 * Handles drag gestures on an intensity control. Each drag change is consumed and passed to
 * updateIntensity, together with the horizontal pixel bounds, haptic feedback, the holder of the
 * intensity callback and the last haptic percent.
 */
package renrevik.ui.image.styles.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.IntegerValueSource
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.ValueHolder4
import com.evrimex.colors.oppo.engine.mapPointer
import com.evrimex.colors.oppo.engine.updateIntensity

internal class IntensityDragHandler(
    private val maxXPx: Float,
    private val minXPx: Float,
    private val haptic: HapticFeedback,
    private val currentIntensityChanged: ValueHolder4<UnaryFunction<Float, Unit>>,
    private val lastHapticPercent: IntegerValueSource,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Only the pointer's x coordinate is passed on, so vertical movement during the drag has
        // no effect on the intensity.
        mapPointer(
            onDrag = { change, amount ->
                change.consume()
                val touchX = change.position.x
                updateIntensity(
                    maxXPx,
                    minXPx,
                    haptic,
                    currentIntensityChanged,
                    lastHapticPercent,
                    touchX
                )
            }
        )
    }
}
