/*
 * Hands pointer input from a Compose pointer-input block to handlePointerInput, passing an
 * AttenuatePointerCoroutine built from this handler's scope, layout direction, value holder and
 * overslide animatable.
 */
package renrevik.core.basic.extension

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.AttenuatePointerCoroutine
import com.evrimex.colors.oppo.engine.OverslideAnimatable
import com.evrimex.colors.oppo.engine.ValueHolder4
import com.evrimex.colors.oppo.engine.handlePointerInput
import kotlinx.coroutines.CoroutineScope

private class OverslideHandler(
    private val scope: CoroutineScope,
    private val isLtr: Boolean,
    private val valueState: ValueHolder4<Float>,
    private val overslideAmountAnimatable: OverslideAnimatable,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Each invocation builds a new AttenuatePointerCoroutine from the same constructor values.
        handlePointerInput(this, AttenuatePointerCoroutine(scope, isLtr, valueState, overslideAmountAnimatable, null))
    }
}
