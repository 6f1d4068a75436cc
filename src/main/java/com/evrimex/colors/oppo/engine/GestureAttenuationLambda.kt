package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Watches pointer events without end: a press event calls [onPress] and a
 * release event calls [onRelease].
 */
suspend fun AwaitPointerEventScope.gestureAttenuation(
    onPress: () -> Unit,
    onRelease: () -> Unit,
) {
    // Never returns normally; the loop ends only when the awaiting coroutine is cancelled or
    // awaitPointerEvent throws.
    while (true) {
        val event = awaitPointerEvent()
        when (event.type) {
            PointerEventKind.Press -> {
                onPress()
            }
            PointerEventKind.Release -> {
                onRelease()
            }
            else -> Unit
        }
    }
}

/**
 * Same as [gestureAttenuation], but the callbacks are read from their holders
 * at the moment each event arrives.
 */
@Suppress("UNCHECKED_CAST")
suspend fun AwaitPointerEventScope.gestureAttenuationFromState(
    onPress: ValueHolder,
    onRelease: ValueHolder,
) {
    // Values are cast on every event, so a holder value that is not a () -> Unit fails only when
    // its event arrives.
    while (true) {
        val event = awaitPointerEvent()
        when (event.type) {
            PointerEventKind.Press -> {
                (onPress.value as () -> Unit)()
            }
            PointerEventKind.Release -> {
                (onRelease.value as () -> Unit)()
            }
            else -> Unit
        }
    }
}
