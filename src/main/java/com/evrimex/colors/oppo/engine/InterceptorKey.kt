/*
 * Exposes the coroutine context key of ContinuationInterceptor as static fields readable from
 * Java.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** ContinuationInterceptor.Key, the context key of the dispatcher, under the spellings the callers write. */
object InterceptorKey {
    /**
     * VALUE, INSTANCE and KEY all hold the same key object, so a context lookup with any of them
     * returns the same dispatcher.
     */
    @JvmField
    val VALUE: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor

    @JvmField
    val INSTANCE: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor

    @JvmField
    val KEY: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}
