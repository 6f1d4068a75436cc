/*
 * Runs a block, given as an untyped object, in coroutineScope. The suspend runScoped casts the
 * block to a suspend lambda with a CoroutineScope receiver. runScopedWith, and anamorphicBinder
 * through it, start that function on the caller's continuation without dispatching and return
 * either the result or the suspension marker. The JVM name keeps runScopedWith from clashing with
 * the suspend form's own (Object, Continuation) signature.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * coroutineScope(block) as the decompiled code calls it: from a suspend function (runScoped(block)),
 * or from a state machine or Java with the caller's continuation last (runScoped(block, continuation),
 * anamorphicBinder(block, continuation)), which returns the block's result or the suspension
 * marker. The block is a suspend lambda class (a Function2 of the scope and the continuation).
 */
object ScopeRunner {
    @Suppress("UNCHECKED_CAST")
    suspend fun runScoped(block: Any): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    @JvmName("runScopedWith")
    @Suppress("UNCHECKED_CAST")
    fun runScoped(block: Any, continuation: Continuation<*>): Any? =
        (suspend { runScoped(block) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    @JvmStatic
    fun anamorphicBinder(block: Any, continuation: Continuation<*>): Any? = runScoped(block, continuation)
}
