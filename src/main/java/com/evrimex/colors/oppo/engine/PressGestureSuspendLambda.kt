/*
 * Handles a press gesture by launching a press block at the touch offset, then launching a release
 * block once the press ends.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PressGestureSuspendLambda(
    private val coroutineScope: CoroutineScope,
    private val valueSetter: ValueSetter,
    private val animationEngine: AnimationEngine
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(pressGestureScope: PressGestureScope, offset: Offset) {
        coroutineScope.launch(block = PressBlock(valueSetter, offset, animationEngine, 2.toByte()))
        // tryAwaitRelease returns false when the gesture is cancelled, and that flag is passed to
        // the release block.
        val isReleased = pressGestureScope.tryAwaitRelease()
        coroutineScope.launch(block = ReleaseBlock(valueSetter, isReleased, animationEngine))
    }
}
