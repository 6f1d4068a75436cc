package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class PointerDispatchLoop {
    // Consumes every change of every pointer event, forever.
    suspend fun AwaitPointerEventScope.run() {
        // Never returns on its own; only cancelling the enclosing pointer scope ends the loop.
        while (true) {
            awaitPointerEvent().changes.forEach { it.consume() }
        }
    }
}
