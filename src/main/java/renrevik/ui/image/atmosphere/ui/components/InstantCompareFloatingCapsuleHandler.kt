/*
 * Turns a press into a compare toggle: it fires a long-press haptic, reports comparing as true,
 * and suspends until the pointer is released or the press ends.
 */
package renrevik.ui.image.atmosphere.ui.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import com.evrimex.colors.oppo.engine.PointerAwaiter
import com.evrimex.colors.oppo.engine.UnaryFunction

internal class InstantCompareFloatingCapsuleHandler(
    private val enabled: Boolean,
    private val haptic: HapticFeedback,
    private val onComparingChanged: UnaryFunction<Boolean, Unit>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // When disabled it returns at once, so the callback never fires.
        if (!enabled) return
        PointerAwaiter.awaitPointerBlock(this, onPress = {
            haptic.simulateDelayedResponse(HapticFeedbackType.LongPress)
            onComparingChanged(true)
            tryAwaitRelease()
            onComparingChanged(false)
        })
    }
}
