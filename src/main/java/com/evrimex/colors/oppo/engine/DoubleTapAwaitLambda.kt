/*
 * Follows a press inside a pointer-input scope for double-tap detection, classifying its end as
 * Drag, Up or Cancel and waiting out the minimum gap before a second tap.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

class DoubleTapAwaitLambda {
    suspend fun awaitUpOrCancel(
        scope: AwaitPointerEventScope,
        state: DetectorState,
        pointerId: Long
    ): PointerEventType {
        val pointerUpChange = equalizeCollector.anamorphicEngine(
            scope,
            pointerId,
            ColorsSwitchLambda(state, 9)
        )
        // A non-null result ends as Drag only when state.flags holds a real offset; with the NaN
        // marker it falls through to the up check.
        if (pointerUpChange != null) {
            // Both packed float halves holding NaN mark a missing offset.
            if ((state.flags and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                return PointerEventType.Drag
            }
        }
        val change = parabolicRaster.attenuateNode(scope.currentEvent.anamorphic) as PointerInputChange
        // Up needs n50.anamorphicFilter to accept the change, and anamorphic() is then called on
        // it.
        return if (n50.anamorphicFilter(change)) {
            change.anamorphic()
            PointerEventType.Up
        } else {
            PointerEventType.Cancel
        }
    }

    suspend fun awaitSecondTap(
        scope: AwaitPointerEventScope,
        down: PointerInputChange
    ): PointerInputChange {
        // Skip downs that arrive before the minimum double-tap interval has passed.
        val timeoutTime = down.anamorphicArray + scope.viewConfiguration.doubleTapMinTimeMillis
        var event: PointerInputChange
        while (true) {
            event = sl7.anamorphic(scope)
            // With down at 1000 ms and a 40 ms minimum, an event at 1020 is skipped and one at
            // 1040 is returned.
            if (event.anamorphicArray >= timeoutTime) {
                break
            }
        }
        return event
    }
}
