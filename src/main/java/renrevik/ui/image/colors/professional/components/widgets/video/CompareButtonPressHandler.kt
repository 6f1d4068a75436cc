/*
 * Forwards a press callback and a lift callback to GestureAttenuationLambda, which runs as the
 * block of one awaitPointerEventScope call; when each callback fires is decided there.
 */
package renrevik.ui.image.colors.professional.components.widgets.video

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.GestureAttenuationLambda
import com.evrimex.colors.oppo.engine.Supplier2
import com.evrimex.colors.oppo.engine.UnitValue

internal class CompareButtonPressHandler(
    private val onPress: Supplier2<UnitValue>,
    private val onLift: Supplier2<UnitValue>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope(
            block = GestureAttenuationLambda(onPress, onLift, null, 1)
        )
    }
}
