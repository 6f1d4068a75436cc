/*
 * Turns Compose pointer input into gesture callbacks. When the pointer-input block runs, it wraps
 * the down, transform and end delegate holders in a PointerEventHandler and hands it, with the
 * current PointerInputScope, to FlowCollector2.detectGestures. The handler holds no state of its
 * own beyond the three holders it was built with.
 */
package renrevik.ui.image.textreplace.ui.modifier

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.FlowCollector2
import com.evrimex.colors.oppo.engine.GestureHandler
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.PointerEventHandler
import com.evrimex.colors.oppo.engine.Supplier2
import com.evrimex.colors.oppo.engine.UnitValue
import com.evrimex.colors.oppo.engine.ValueHolder4

internal class GestureTransformableHandler(
    private val currentOnDownDelegate: ValueHolder4<Supplier2<UnitValue>>,
    private val currentOnTransformDelegate: ValueHolder4<GestureHandler<Float, Float, Offset, UnitValue>>,
    private val currentOnEndDelegate: ValueHolder4<Supplier2<UnitValue>>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // The receiver scope is passed explicitly as this, because detectGestures is called as a
        // plain function rather than as an extension.
        FlowCollector2.detectGestures(
            this,
            PointerEventHandler(currentOnDownDelegate, currentOnTransformDelegate, currentOnEndDelegate, null)
        )
    }
}
