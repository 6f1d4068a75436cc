package com.evrimex.colors.oppo.engine

/**
 * T is not used by await, which returns Any?, so callers must cast the result.
 */
interface Awaitable<T> {

    suspend fun await(collector: ValueCollector<Any?>): Any?

}
