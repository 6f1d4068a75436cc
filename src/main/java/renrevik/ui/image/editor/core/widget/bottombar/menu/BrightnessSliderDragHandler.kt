/*
 * Maps horizontal drag position on a brightness slider to a value from 0 to 1 and reports it on
 * every drag move.
 */
package renrevik.ui.image.editor.core.widget.bottombar.menu

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.UnaryFunction
import androidx.compose.foundation.gestures.detectDragGestures
import kotlin.ranges.coerceIn

internal class BrightnessSliderDragHandler(
    private val onValueChange: UnaryFunction<Float, Unit>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures { change: PointerInputChange, _: Offset ->
            change.consume()
            val position = change.position
            // The high 32 bits of the packed Offset hold x. For example, x 150 on a width of 300
            // gives 0.5, and drags past either edge clamp to 0 or 1.
            onValueChange((Float.fromBits((position.packedValue shr 32).toInt()) / size.width).coerceIn(0.0f, 1.0f))
        }
    }
}
