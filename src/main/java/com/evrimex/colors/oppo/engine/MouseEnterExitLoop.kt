package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Watches mouse pointer events forever: on enter a [TargetEnterTask] is launched in [packet],
 * on exit [target] is notified directly.
 */
fun mouseEnterExitLoop(packet: CoroutineScope, target: i28): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // Suspends until the next Main-pass event; the loop never returns, so only cancelling the
        // pointer input scope ends it.
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Only the first change's pointer type is checked, so touch and stylus events are ignored.
        if (event.changes[0].type == PointerType.Mouse) {
            if (event.type == PointerEventType.Enter) {
                // The enter task runs as its own coroutine in packet, so this loop keeps reading
                // events while it runs.
                packet.launch(block = TargetEnterTask(target, 2))
            } else if (event.type == PointerEventType.Exit) {
                (target as k28).anamorphic()
            }
        }
    }
}
