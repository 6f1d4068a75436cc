/*
 * Runs three loops over pointer events read in the Initial phase, each forwarding one thing per
 * event. The first forwards the platform MotionEvent when one exists, the second an active flag,
 * and the third the same flag pushed into a TextSelectionState. None has an exit of its own; each
 * runs until the awaiting coroutine stops.
 */
package com.evrimex.colors.oppo.engine

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class PointerEventLoop {

    suspend fun forwardEvents(
        scope: AwaitPointerEventScope,
        engine: UnaryFunction<MotionEvent, UnitValue>
    ) {

        while (true) {

            // Reading in the Initial phase sees each event before handlers in later phases can
            // consume it.
            val event = scope.awaitPointerEvent(Phase.Initial)

            val motion = event.motionEvent()

            if (motion != null) {
                engine(motion)
            }
        }
    }

    suspend fun forwardFlags(
        scope: AwaitPointerEventScope,
        engine: UnaryFunction<Boolean, UnitValue>
    ) {

        while (true) {

            val event = scope.awaitPointerEvent(Phase.Initial)

            // active is the negation of InputSourceUtils.isInactive and is sent for every event,
            // whether or not it changed.
            val active = !InputSourceUtils.isInactive(event)

            engine(active)
        }
    }

    suspend fun forwardNodes(
        scope: AwaitPointerEventScope,
        engine: TextSelectionState
    ) {

        while (true) {

            val event = scope.awaitPointerEvent(Phase.Initial)

            val active = !InputSourceUtils.isInactive(event)

            engine.updateActive(active)
        }
    }
}
