/*
 * Suspending pointer loops that either report press state or stream transform deltas, each
 * starting at a first down and ending on release.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent

internal suspend fun AwaitPointerEventScope.holdPress(onPressedChange: (Boolean) -> Unit) {
    // A press starts even if the down was already consumed, and false follows either release or
    // cancellation.
    awaitFirstDown(requireUnconsumed = false)
    onPressedChange(true)
    waitForUpOrCancellation()
    onPressedChange(false)
}

internal suspend fun AwaitPointerEventScope.dragUntilReleased(onPressedChange: (Boolean) -> Unit) {
    awaitFirstDown(requireUnconsumed = false)
    onPressedChange(true)
    var current: PointerEvent = awaitPointerEvent()
    // The loop ends on the first event with no pressed pointer, so false is reported only after
    // every pointer lifts.
    while (current.changes.any { it.pressed }) {
        current = awaitPointerEvent()
    }
    onPressedChange(false)
}

internal suspend fun AwaitPointerEventScope.streamGesture(
    holder: FunctionHolder
) {
    // Unlike the other loops, this one waits for an unconsumed down.
    awaitFirstDown()
    // Each event is reported before checking whether any pointer is still down.
    do {
        val current: PointerEvent = awaitPointerEvent()
        holder.listener.onGesture(
            ElementKind.zoomChange(current),
            ElementKind.rotationChange(current),
            ElementKind.panChange(current)
        )
    } while (current.changes.any { it.pressed })
}
