/*
 * Detects double taps in a pointer input scope: each loop pass waits for a press, follows that
 * pointer until it lifts or drifts more than 30f away, then classifies the gesture. The previous
 * tap's time and position persist across passes in the two Counter2 holders, and a second quick,
 * nearby tap invokes whatever action onDoubleTap holds at that moment.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class DoubleTapHandler(
    private val lastTapTime: Counter2,
    private val lastTapPosition: Counter2,
    private val onDoubleTap: State<Action>
) {

    // Fires the action when two short taps land close to each other in quick succession.
    suspend fun invokeSuspend(scope: AwaitPointerEventScope) {
        while (true) {
            val down = scope.awaitFirstDown(requireUnconsumed = false)
            val downTime = System.currentTimeMillis()
            val downPosition = down.position
            var moved = false

            // Wait until the pointer is released or drifts too far from where it went down.
            var change = scope.awaitPointerEvent().changes.firstOrNull { pointerInputChange ->
                PointerHelper.sameId(pointerInputChange.id, down.id)
            }
            // Ends on release, on the pointer disappearing (null), or on drifting past 30f.
            while (change != null && change.pressed
                && !(ColorValue.distance(ColorValue.subtract(change.position, downPosition)) > 30f)
            ) {
                change = scope.awaitPointerEvent().changes.firstOrNull { pointerInputChange ->
                    PointerHelper.sameId(pointerInputChange.id, down.id)
                }
            }
            // Still pressed here means the loop exited by drifting, so this gesture is not a tap.
            if (change != null && change.pressed) {
                change = null
                moved = true
            }

            if (!moved && change != null) {

                val upTime = System.currentTimeMillis()

                // A press held over 300 ms is not a tap and clears the stored time, so it cannot
                // pair with a later tap.
                if (upTime - downTime > 300L) {
                    lastTapTime.value = 0L
                } else if (upTime - lastTapTime.value < 350L
                    && ColorValue.distance(
                        ColorValue.subtract(downPosition, lastTapPosition.value)
                    ) < 50f
                ) {

                    change.consume()

                    onDoubleTap.value.invoke()

                    // Resetting stops a third tap from pairing with the second.
                    lastTapTime.value = 0L

                } else {

                    // Example: a first tap lifting at 1000 ms is stored; a second lifting at 1200
                    // ms gives 200 < 350 and fires if within 50f.
                    lastTapTime.value = upTime
                    lastTapPosition.value = downPosition
                }
            } else {
                lastTapTime.value = 0L
            }
        }
    }
}
