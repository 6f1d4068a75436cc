/*
 * Runs a multi-touch transform gesture. It waits for the start and reports it, then reads pointer
 * events one at a time and computes zoom, rotation and pan for each. Non-neutral changes are
 * forwarded and the changed pointers are marked handled. The end is reported once no pointer is
 * active. Callbacks are read from their State on every use, so the latest ones apply.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class PointerEventHandler(
    val onStart: State<*>,
    val onChange: State<*>,
    val onEnd: State<*>,
) : suspend (AwaitPointerEventScope) -> Unit {

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        PointerAwaits.awaitStart(scope)
        (onStart.value as Callback).invoke()
        while (true) {
            val event = scope.awaitPointerEvent()
            val action = PointerMath.zoomChange(event)
            val index = PointerMath.rotationChange(event)
            val changes = event.changes
            val time = PointerMath.panChange(event)

            // Only report the gesture when something actually changed.
            if (!(action == 1.0f && index == 0f && ColorValue.areEqual(time, 0L))) {
                (onChange.value as GestureCallback).call(action, index, ColorValue(time))
                changes.forEach { pointerInputChange ->
                    if (AnnotationFactory.hasChanged(pointerInputChange)) {
                        pointerInputChange.markHandled()
                    }
                }
            }
            // This check also runs after neutral events, so a lift with no movement still ends the
            // gesture.
            if (changes.none { it.active }) {
                (onEnd.value as Callback).invoke()
                return
            }
        }
    }
}
