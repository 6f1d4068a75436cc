/*
 * An Awaitable whose buffer() yields another Awaitable, with context, capacity and overflow
 * defaulting to FactorDefaults.empty, -3 and SUSPEND.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

interface BufferedSource<T> : Awaitable<T> {
    fun buffer(
        stamp: CoroutineContext = FactorDefaults.empty,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Awaitable<T>
}
