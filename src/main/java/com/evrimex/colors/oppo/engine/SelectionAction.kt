/*
 * Picks a gesture handler by variant: 2 awaits selection gestures on the detector, 3 detects
 * pointer gestures through a GestureCallback, and any other byte awaits pointer gestures.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.PointerInputScope

/** 按 [variant] 在 [scope] 上运行对应的指针手势处理。 */
suspend fun selectionAction(variant: Byte, scope: PointerInputScope, detector: AnimationEstimator) = when (variant) {
    2.toByte() -> detector.awaitSelectionGestures(scope)
    3.toByte() -> scope.detectPointerGestures(onGesture = GestureCallback(detector, 0))
    else -> detector.awaitPointerGestures(scope)
}
