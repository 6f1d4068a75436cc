package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Watches mouse pointer events forever and launches an [EnterTask] in [packet] on every enter.
 */
fun mouseEnterLoop(packet: CoroutineScope): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // Suspends until the next Main-pass event; the loop has no exit of its own and ends only
        // by cancellation or a throw.
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.changes[0].type == PointerType.Mouse) {
            if (event.type == PointerEventType.Enter) {
                // Every enter launches a new task, so repeated enters can leave several tasks
                // running at once in packet.
                packet.launch(block = EnterTask(2, 1))
            } else if (event.type == PointerEventType.Exit) {
                continue
            }
        }
    }
}

/**
 * Yields the values of [provider] until it returns null.
 */
fun nonNullSequence(provider: () -> Any?): suspend SequenceScope<Any>.() -> Unit = {
    var next: Any?
    do {
        // A null from provider ends the sequence and is never yielded, so a provider that returns
        // null at once gives an empty sequence.
        next = provider()
        if (next != null) {
            yield(next)
        }
    } while (next != null)
}
