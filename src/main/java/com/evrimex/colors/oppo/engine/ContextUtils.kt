/*
 * Two static helpers for Java: joining coroutine contexts, where other's elements replace same-key
 * ones in context, and getting the application context.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import kotlin.coroutines.CoroutineContext

/** CoroutineContext.plus (a job or handler combined with a dispatcher) and Context.applicationContext. */
object ContextUtils {
    @JvmStatic
    fun combine(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other

    @JvmStatic
    fun appContext(context: Context): Context = context.applicationContext
}
