package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.delay

/**
 * Suspends without blocking the thread; cancellation during the wait throws CancellationException.
 */
suspend fun delayCoroutine(millis: Long) {
    delay(millis)
}
