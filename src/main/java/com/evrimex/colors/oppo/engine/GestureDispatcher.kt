/*
 * Filters pointer events down to scroll input and hands it to a subclass's onScroll, consuming the
 * event's changes when the dispatcher claims it. An event with any change already consumed is
 * ignored entirely. runScroll sets isScrolling for the lifetime of a block run in its own
 * coroutine scope, after that scope is handed to attach. While the flag is set, scroll events are
 * claimed in the Initial pass. Otherwise they are claimed only in the Main pass, and only when
 * onScroll returns true.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class GestureDispatcher(
    val scrollTarget: ScrollTarget,
    val scrollBlock: suspend CoroutineScope.() -> Unit,
    var density: Density,
) {
    /**
     * Written only by runScroll, whose finally resets it even when the block throws or is
     * cancelled.
     */
    var isScrolling = false
    val deltaAccumulator = DeltaAccumulator(13)

    open fun isScrollEvent(event: PointerEvent): Boolean {
        // Pointer event type 6 is a scroll event.
        return event.type == 6
    }

    fun onPointerEvent(event: PointerEvent, pass: PointerPass, bounds: Long) {
        val changes = event.changes
        for (i in changes.indices) {
            // One consumed change is enough to drop the whole event, so neither branch below runs
            // for it.
            if (changes[i].isConsumed) {
                return
            }
        }
        if (isScrollEvent(event)) {
            // While a scroll is running, events are taken in the initial pass.
            if (pass == PointerPass.Initial && isScrolling) {
                // onScroll's result is ignored during an active scroll, so the changes are
                // consumed whether or not it handled them.
                onScroll(event, bounds)
                for (i in changes.indices) {
                    changes[i].consume()
                }
            }
            if (pass == PointerPass.Main && !isScrolling && onScroll(event, bounds)) {
                for (i in changes.indices) {
                    changes[i].consume()
                }
            }
        }
    }

    suspend fun runScroll(block: suspend CoroutineScope.() -> Unit) {
        isScrolling = true
        try {
            coroutineScope {
                // attach runs before block, so the subclass already holds the scope when the
                // scroll work starts.
                attach(this)
                block()
            }
        } finally {
            isScrolling = false
        }
    }

    abstract fun onScroll(event: PointerEvent, bounds: Long): Boolean

    abstract fun attach(parent: CoroutineScope)
}
