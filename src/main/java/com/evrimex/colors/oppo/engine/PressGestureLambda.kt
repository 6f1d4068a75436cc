package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Waits for the first down on the initial pass, consumed or not, and hands the
 * rest of the gesture to [GestureTracker].
 */
suspend fun AwaitPointerEventScope.pressGesture(
    processor: GestureProcessor,
    wrapper: BlockWrapper,
    action: BinaryLambda<Any?, Any?, Any?>,
    callback: () -> Unit,
    stage: GestureStage,
) {
    // Waiting on the initial pass sees the down before child handlers process it.
    val down = PointerAwaiter.awaitDown(this, false, Phase.Initial, false)
    GestureTracker.track(this, down, processor, wrapper, action, callback, stage)
}

/**
 * One press gesture: resets the press scope, consumes the first down, starts
 * [onPress] unless it is the no-op handler, then waits for the pointer to go up.
 * A cancelled gesture cancels the press scope; a completed one releases it and
 * reports the up position to [onTap].
 */
suspend fun AwaitPointerEventScope.pressGestureWatch(
    scope: CoroutineScope,
    onPress: GestureHandler,
    onTap: (Offset) -> Unit,
    impl: PressGestureScopeImpl,
) {
    // UNDISPATCHED runs the reset at once, before the first down is awaited.
    val resetJob = scope.launch(
        start = CoroutineStart.UNDISPATCHED,
        block = PressGestureCoroutine2(impl, null, 0),
    )
    val down = PointerAwaiter.awaitFirstDown(this)
    down.consume()
    // Identity check: only the exact NoPress instance skips launching onPress.
    if (onPress !== PointerAwaiter.NoPress) {
        PointerAwaiter.launchAfter(scope, resetJob, PressGestureContinuation2(onPress, impl, down, null, 0))
    }
    val up = PointerAwaiter.awaitUpOrCancel(this, Phase.Main)
    // Null means the gesture was cancelled, so the press scope is cancelled and onTap is never
    // called.
    if (up == null) {
        PointerAwaiter.launchAfter(scope, resetJob, PressGestureCoroutine(impl, null, 0))
    } else {
        up.consume()
        PointerAwaiter.launchAfter(scope, resetJob, PressGestureCoroutine(impl, null, 1))
        // onTap gets the up position only after the up is consumed and the release launched.
        onTap(up.position)
    }
}
