/*
 * Starts a coroutine through kotlinx.coroutines' launch, taking context and start from the
 * arguments or from defaults as a bit mask selects; start just forwards to launch.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchCoroutine

/**
 * kotlinx.coroutines' launch in the shrinker's default-argument form (scope, context, start, block,
 * mask), for the Java and Kotlin callers that use it. A set bit of mask leaves that argument to
 * launch's default: 1 the context (EmptyCoroutineContext), 2 the start (CoroutineStart.DEFAULT).
 * The block is a suspend lambda compiled to a class, a Function2 of the scope and the
 * continuation. launch and start are the same call under the two names the callers write.
 */
object JobLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        // A null context also falls back, so mask 0 with a null context still launches with
        // EmptyCoroutineContext, and mask 1 ignores any context given.
        val launchContext = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        // Likewise for start: mask 2 or 3, or a null start, gives DEFAULT, which schedules the
        // body at once.
        val launchStart = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return scope.launchCoroutine(launchContext, launchStart, body)
    }

    @JvmStatic
    fun start(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)
}
