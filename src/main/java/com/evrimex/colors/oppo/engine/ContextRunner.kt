/*
 * Runs a suspend block in a given coroutine context through withContext. It serves Java callers
 * that pass their own continuation and Kotlin callers that suspend directly. The five
 * three-argument names all go through call, and the suspend names all go through runIn.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * kotlinx.coroutines' withContext(context, block) under the names these callers use: the two-argument
 * suspend form, and the decompiled form that passes the continuation itself (the result is the block's
 * value or COROUTINE_SUSPENDED).
 */
object ContextRunner {
    /**
     * Held as a suspend lambda so that on the JVM it is a Function3 taking the continuation as its
     * third argument, which call can invoke without suspending itself.
     */
    private val WITH_CONTEXT: suspend (CoroutineContext, suspend CoroutineScope.() -> Any?) -> Any? =
        { context, block -> kotlinx.coroutines.withContext(context, block) }

    /**
     * context must be a CoroutineContext and continuation a Continuation; otherwise the casts
     * throw ClassCastException before the block runs.
     */
    @Suppress("UNCHECKED_CAST")
    private fun call(context: Any?, block: Any?, continuation: Any?): Any? =
        (WITH_CONTEXT as Function3<Any?, Any?, Any?, Any?>).invoke(context as CoroutineContext, block, continuation as Continuation<*>)

    @JvmStatic
    fun withContext(context: Any?, block: Any?, continuation: Any?): Any? = call(context, block, continuation)

    @JvmStatic
    fun runIn(context: Any?, block: Any?, continuation: Any?): Any? = call(context, block, continuation)

    @JvmStatic
    fun runOn(context: Any?, block: Any?, continuation: Any?): Any? = call(context, block, continuation)

    @JvmStatic
    fun runWith(context: Any?, block: Any?, continuation: Any?): Any? = call(context, block, continuation)

    @JvmStatic
    fun run(context: Any?, block: Any?, continuation: Any?): Any? = call(context, block, continuation)

    @Suppress("UNCHECKED_CAST")
    suspend fun runIn(context: Any?, block: Any?): Any? =
        kotlinx.coroutines.withContext(context as CoroutineContext, block as suspend CoroutineScope.() -> Any?)

    suspend fun runWith(context: Any?, block: Any?): Any? = runIn(context, block)

    suspend fun withContext(context: Any?, block: Any?): Any? = runIn(context, block)
}
