/*
 * Pointer-input handler that passes its scope to AwaitChanges.awaitChanges with a ComparingBlock
 * wrapping onComparingChanged, so that block, not this class, decides when the callback runs and
 * with which value.
 */
package renrevik.ui.image.relight.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.AwaitChanges
import com.evrimex.colors.oppo.engine.ComparingBlock
import com.evrimex.colors.oppo.engine.UnaryFunction

private class ComparingPointerHandler(
    private val onComparingChanged: UnaryFunction<Boolean, Unit>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        AwaitChanges.awaitChanges(
            this,
            null,
            null,
            ComparingBlock(onComparingChanged, null, 1.toByte()),
            null
        )
    }
}
