/*
 * Starts a coroutine for callers that pass every launch argument plus a bit mask. Each masked or
 * null argument is replaced by launch's default, then the library launch runs on the given scope.
 * launchWithDefaults takes exactly the same path.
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
 * mask), under the names these callers write. A set bit of mask leaves that argument to launch's
 * default: 1 the context (EmptyCoroutineContext), 2 the start (CoroutineStart.DEFAULT). The block is
 * a suspend lambda compiled to a class, a Function2 of the scope and the continuation. The scope is
 * typed nullable because the Kotlin state machines hold it in a nullable field; it must be set.
 */
object Launchers {
    @JvmStatic
    fun launch(scope: CoroutineScope?, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        // A null context counts like a set bit, so mask 0 with no context still uses
        // EmptyCoroutineContext.
        val launchContext = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        // Bit 2 is tested on its own: mask 2 keeps the given context and replaces only the start.
        val launchStart = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        // A null scope throws IllegalArgumentException here, before anything launches.
        return requireNotNull(scope).launchCoroutine(launchContext, launchStart, body)
    }

    @JvmStatic
    fun launchWithDefaults(scope: CoroutineScope?, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)
}
