/*
 * Bridges a Compose press to two callbacks. onReleased always receives null, and it runs whether
 * tryAwaitRelease ends in a lift or a cancellation.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

/**
 * 按下反馈处理器：按下时回调按下位置，抬起后回调释放。
 */
class PressFeedbackHandler(
    private val onPressed: (Offset) -> Unit,
    private val onReleased: (Any?) -> Unit,
) {
    /**
     * 通知按下位置，等待抬起或取消后再通知释放。
     */
    suspend fun PressGestureScope.handlePress(pressPosition: Offset) {
        onPressed(pressPosition)
        tryAwaitRelease()
        onReleased(null)
    }
}
