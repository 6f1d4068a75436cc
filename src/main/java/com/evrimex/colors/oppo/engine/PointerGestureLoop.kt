/*
 * Runs one pointer gesture in a pointer-input scope. It waits for a first press, passes that
 * pointer's position to onStart, and then tracks it, sending drags through a value writer. A
 * normal finish calls onEnd, and a failed track calls onCancel.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.cancellation.CancellationException

private suspend fun AwaitPointerEventScope.pointerGestureLoop(
    onStart: UnaryFunction<Any?, Any?>,
    onEnd: Supplier2,
    onCancel: Supplier2,
    onDrag: BinaryLambda<Any?, Any?, Any?>,
) {
    try {
        val currentChange = awaitFirstPress()
        // If no change with the pressed id is found, the function returns without calling any
        // callback.
        val tracked = awaitChangeById(currentChange.id) ?: return
        onStart.invoke(Offset(tracked.position))
        val handled = trackPointer(tracked.id, ValueWriterFunction(onDrag, 0))
        if (handled) {
            // The gesture ended normally: consume the changes that lifted in the last event.
            currentEvent.changes.forEach { change ->
                if (hasLifted(change)) {
                    change.consume()
                }
            }
            onEnd.invoke()
        } else {
            onCancel.invoke()
        }
    } catch (e: CancellationException) {
        onCancel.invoke()
        throw e
    }
}
