package com.evrimex.colors.oppo.engine

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class StateFlagUpdater(
    private val flag: Boolean,
) {
    suspend fun updateFlag(receiver: PropertyScope) {
        // Replaces any value stored under CollectorSupport.key with this flag.
        receiver.graph.set(CollectorSupport.key) { flag }
    }

    suspend fun loop(scope: CoroutineScope) {
        // Runs a frame task on every frame while the scope stays active
        while (scope.isActive) {
            FrameClockLocator.find(coroutineContext).act(FrameTask(11))
        }
    }
}
