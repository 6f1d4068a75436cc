/*
 * Turns taps, and optionally long presses, on an edit box into callbacks that run their action and
 * then start the tap animation. invoke wires both through detectTapGestures. The companion
 * builders ignore the tap position, so callers only learn that a gesture happened.
 */
package renrevik.ui.image.editor.layers.widget

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.AnimationJob
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.detectTapGestures

private class EditBoxTapHandler(
    private val onLongTap: (() -> Unit)?,
    private val animateTap: () -> AnimationJob,
    private val onTap: () -> Unit
) : PointerInputEventHandler{

    override suspend fun PointerInputScope.invoke() {
        // onLongPress is null when onLongTap is null, and detectTapGestures then does not detect
        // long presses at all.
        detectTapGestures(
            onLongPress = onLongTap?.let { longTapCallback(it, animateTap) },
            onTap = tapCallback(onTap, animateTap),
        )
    }

    companion object {

        // Runs the callback first, then the tap animation.
        fun longTapCallback(action: () -> Unit, animateTap: () -> AnimationJob): (Offset) -> Unit {
            return {
                action()
                animateTap()
            }
        }

        /**
         * Follows the same order as the long-press builder, action first and animation second; the
         * AnimationJob returned by animateTap is not kept.
         */
        fun tapCallback(action: () -> Unit, animateTap: () -> AnimationJob): (Offset) -> Unit {
            return {
                action()
                animateTap()
            }
        }
    }
}
