/*
 * Every pointer event received through awaitChanges reports one fixed colour, ignoring where the
 * event lands.
 */
package renrevik.ui.image.editor.core.widget.bottombar.menu

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.ColorValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.awaitChanges

internal class QuickColorPickHandler(
    private val onColorPick: UnaryFunction<Color, Unit>,
    private val color: Long,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The Long is reinterpreted bit for bit as the ULong that the Color value class wraps, so
        // it must already hold a packed Compose colour.
        awaitChanges { _: Offset ->
            onColorPick(Color(color.toULong()))
        }
    }
}
