/*
 * Maps a long press to a haptic pulse followed by the optional onLongClick, and a tap to onClick.
 * When onLongClick is null, a long press still produces the haptic.
 */
package renrevik.ui.image.filters.quickfilter

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures

internal class QuickFilterItemPointerHandler(
    private val haptic: HapticFeedback,
    private val onLongClick: (()->Unit)?,
    private val onClick: ()->Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onLongPress = { _ ->
                haptic.performHapticFeedback(HapticFeedbackType(0))
                onLongClick?.invoke()
            },
            onTap = { onClick() }
        )
    }
}
