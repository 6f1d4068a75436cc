/*
 * Starts a press-timeout watcher, waits for the press to end, then hands any pending selection
 * item to the handler and clears it.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.PressGestureScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun PressGestureScope.awaitPressRelease(
    scope: CoroutineScope,
    selection: TextSelectionState,
    duration: Long,
    factor: EraseActionHandler
) {
    // Launched rather than awaited, so waiting for release below begins at once instead of after
    // the timeout.
    scope.launch {
        awaitPressTimeout(selection, duration, factor)
    }
    val isUp = tryAwaitRelease()
    // Wrap the pending item according to whether the release was awaited successfully.
    selection.pendingItem?.let {
        factor.handle(if (isUp) DelegatingHolder(it) else StandardHolder(it))
    }
    selection.pendingItem = null
}
