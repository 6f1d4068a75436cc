/*
 * Reports a brightness fraction from pointer events received through awaitChanges. Each reported
 * offset's x is divided by the slider width and clamped to 0..1, so 75 of 300 gives 0.25.
 */
package renrevik.ui.image.editor.core.widget.bottombar.menu

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.awaitChanges
import kotlin.ranges.coerceIn

internal class BrightnessSliderPressHandler(
    private val onValueChange: UnaryFunction<Float, Unit>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitChanges { offset: Offset ->
            onValueChange((offset.x / size.width).coerceIn(0.0f, 1.0f))
        }
    }
}
