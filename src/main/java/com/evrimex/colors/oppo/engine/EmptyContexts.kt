/*
 * EMPTY is typed as a plain CoroutineContext, so callers can store it or combine it with other
 * contexts without casting.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The empty coroutine context, the fallback context of a view-model scope when no main dispatcher
 * is available.
 */
object EmptyContexts {
    @JvmField
    val EMPTY: CoroutineContext = EmptyCoroutineContext
}
