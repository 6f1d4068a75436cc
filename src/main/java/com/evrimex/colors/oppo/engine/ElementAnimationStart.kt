package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope

/**
 * Press handler that tracks the press in its own coroutine scope; it does nothing
 * when no [PressGestureDetector] is given.
 */
public fun elementAnimationStart(
    pressGestureDetector: PressGestureDetector?,
    animationEstimator: AnimationEstimator,
): suspend PressGestureScope.(Offset) -> Unit = { offset ->
    if (pressGestureDetector != null) {
        // Kept because inside coroutineScope `this` refers to the new CoroutineScope, not the
        // press scope.
        val pressScope = this
        // The handler returns only after every coroutine started in this scope has completed.
        coroutineScope {
            trackPress(pressScope, animationEstimator, offset, pressGestureDetector)
        }
    }
}
