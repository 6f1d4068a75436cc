/*
 * Two pointer loops for use inside a pointer input scope. Both wait for a first press even if it
 * is already consumed, call onStart, then follow events until no pointer is down. Callbacks are
 * read from State on each call, so the latest lambdas run.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * 按下时调用 onStart，直到有事件被消费或所有指针抬起时调用 onEnd。
 */
internal suspend fun AwaitPointerEventScope.detectPressUntilRelease(
    onStart: State<() -> Unit>,
    onEnd: State<() -> Unit>
) {
    awaitFirstDown(requireUnconsumed = false)
    onStart.value()
    while (true) {
        val event = awaitPointerEvent()
        val changes = event.changes
        // A change consumed by another handler, such as a transform, ends the press early.
        if (changes.any { it.isConsumed }) break
        if (changes.isEmpty()) break
        if (changes.none { it.pressed }) break
    }
    onEnd.value()
}

/**
 * 按下时调用 onStart，之后把每个事件的缩放、旋转和平移交给 onTransform，直到所有指针抬起。
 */
internal suspend fun AwaitPointerEventScope.detectTransformChanges(
    onStart: State<() -> Unit>,
    onTransform: State<(Float, Float, Offset) -> Unit>
) {
    awaitFirstDown(requireUnconsumed = false)
    onStart.value()
    while (true) {
        val event = awaitPointerEvent()
        val zoom = event.calculateZoom()
        val rotation = event.calculateRotation()
        val pan = event.calculatePan()
        // 无任何变化时不回调，也不消费事件
        if (!(zoom == 1f && rotation == 0f && pan == Offset.Zero)) {
            onTransform.value(zoom, rotation, pan)
            event.changes.forEach { it.consume() }
        }
        val changes = event.changes
        // This is checked after the transform is applied, so the last event's movement is still
        // delivered before the loop ends.
        if (changes.isEmpty()) break
        if (changes.none { it.pressed }) break
    }
}
