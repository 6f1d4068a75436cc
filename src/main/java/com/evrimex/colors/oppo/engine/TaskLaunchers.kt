/*
 * Two helpers start coroutines. The CoroutineScope helper passes context, start and block straight
 * to launch. The ViewModel helper launches in viewModelScope and can route the block's failures to
 * a callback instead of failing the job.
 */
package com.evrimex.colors.oppo.engine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts [block] in this scope: `viewModelScope.launchTask(CoroutineDispatchers.default) { … }`,
 * `viewModelCoroutineScope.launchTask(block = SomeSuspendLambda(…))`. The job is returned, as
 * AnimeViewModel keeps it (`animeJob = …launchTask(…)`).
 */
fun CoroutineScope.launchTask(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job = launch(context, start, block)

/**
 * Starts [block] in the view model's scope (MineViewModel's `launchTask { … }`). A failure goes to
 * [onError] where one is given (PaymentViewModel's product fetch: "any failure sets the list to
 * EMPTY_LIST"); without one it fails the job as launch does. Cancellation is never passed on.
 */
fun ViewModel.launchTask(
    context: CoroutineContext = EmptyCoroutineContext,
    onError: ((Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit,
): Job = viewModelScope.launch(context) {
    // With no handler, an exception thrown by the block leaves the launched body and fails the
    // job.
    if (onError == null) {
        block()
    } else {
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling viewModelScope still ends the job as a cancellation,
            // instead of being reported to onError.
            throw e
        } catch (e: Throwable) {
            // The handler runs inside the coroutine, so after it returns the job completes
            // normally; an exception thrown by onError itself fails the job.
            onError(e)
        }
    }
}
