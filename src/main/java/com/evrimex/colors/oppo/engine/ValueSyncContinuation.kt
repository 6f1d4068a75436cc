/*
 * Moves a cache toward a new state and target, and rebinds the animation track when the state has
 * changed. It then either launches a ValueSyncTask or, if the scheduler declines, sets the
 * timestamp to Long.MIN_VALUE. In both cases it then awaits the cache and publishes it.
 */
package com.evrimex.colors.oppo.engine

import kotlin.jvm.internal.Intrinsics

/**
 * 数据同步 + 按需启动后台协程，然后等待并发布。
 */
internal suspend fun valueSyncContinuation(
    collectorWrapper: CollectorFlag,
    currentState: Any?,
    newState: Any?,
    syncDataWrapper: Cache,
    track: AnimationTrack,
    target: Float,
) {
    val isSame = Intrinsics.areEqual(currentState, newState)
    if (!isSame) {
        syncDataWrapper.reset()
    } else {
        syncDataWrapper.value = null
        // If the state is unchanged and the current value already equals it, the function returns
        // before update, await and publish.
        if (Intrinsics.areEqual(syncDataWrapper.currentValue.value, currentState)) {
            return
        }
    }
    // This repeats the isSame test, so the track is rebound only when the state actually changed.
    if (!Intrinsics.areEqual(currentState, newState)) {
        track.bind(currentState)
        track.attach(0L)
        syncDataWrapper.targetValue.value = currentState
        track.rebuild(target)
    }
    syncDataWrapper.update(target)

    if (syncDataWrapper.scheduler.shouldDispatch()) {
        EngineBase.launch(
            collectorWrapper,
            null,
            null,
            ValueSyncTask(syncDataWrapper, null, 13),
            3,
        )
    } else {
        syncDataWrapper.timestamp = Long.MIN_VALUE
    }
    syncDataWrapper.await()
    syncDataWrapper.publish()
}
