/*
 * Emits START at once when side is above 0; at 0 or below it pauses for timing.timeout, emits
 * STOP, then emits STOP_AND_RESET_REPLAY_CACHE only after a Long.MAX_VALUE pause returns.
 */
package com.evrimex.colors.oppo.engine

class LifecycleEmitCoroutine(private val timing: LifecycleTiming) {
    suspend operator fun invoke(
        emit: CommandCollector<LifecycleEmitAction>,
        side: Int
    ) {
        if (side > 0) {
            emit.emit(LifecycleEmitAction.START)
            return
        }

        pauseFor(timing.timeout)
        emit.emit(LifecycleEmitAction.STOP)
        pauseFor(Long.MAX_VALUE)
        emit.emit(LifecycleEmitAction.STOP_AND_RESET_REPLAY_CACHE)
    }
}
