/*
 * Exposes MonotonicFrameClock.Key as a static field so that Java code can look up a frame clock in
 * a coroutine context.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

/**
 * The key that [KeyedMatrixSource] (a frame clock: runWithFrame) is found under in a coroutine context:
 * the frame clock's key.
 */
object FrameClockKey {
    @JvmField
    val KEY: CoroutineContext.Key<*> = MonotonicFrameClock.Key
}
