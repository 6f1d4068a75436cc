/*
 * Adapts a comparing callback into a Compose pointer-input handler. Each time it is invoked, it
 * runs a ComparePressGesture through AwaitLongPress.awaitGesture inside the current pointer scope.
 */
package renrevik.ui.image.colors.lut.presentation.components

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.AwaitLongPress
import com.evrimex.colors.oppo.engine.ComparePressGesture

class FilmCompareTouchHandler(
    private val onComparingChanged: (Boolean) -> Unit
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        AwaitLongPress.awaitGesture(
            this,
            ComparePressGesture(onComparingChanged)
        )
    }
}
