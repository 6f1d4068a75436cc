/*
 * Timed-work contract: scheduleOnTimeout defaults to the shared delay provider, while each
 * implementation must supply scheduleResume.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.CoroutineContext

interface DelayScheduler {
    fun scheduleOnTimeout(delayMillis: Long, block: Runnable, context: CoroutineContext): Disposable3 {
        return DefaultDelayProvider.instance.scheduleOnTimeout(delayMillis, block, context)
    }

    fun scheduleResume(handle: Long, e: CancellableWaiter)

}
