/*
 * Runs one of four coroutine bodies against a DeleteAccountViewModel, chosen by codec: 0 collects
 * mobileFlow into a DeleteAccountSampler, 1 updates _uiState using a Boolean, 2 collects
 * loggedStateFlow with a codec-1 instance of this class, and 3 (or any other value) calls
 * AlbumSaver.deleteAccount. invoke builds a fresh instance through create and starts it with
 * invokeSuspend. Suspending branches return COROUTINE_SUSPENDED and, when resumed, find started
 * already true.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import renrevik.core.service.ui.delete.DeleteAccountViewModel

class DeleteAccountLambda(
    val model: DeleteAccountViewModel,
    collector: Continuation<Any?>?,
    val codec: Byte,
) : SuspendLambdaBase(2, collector), BinaryLambda<Any?, Any?, Any?> {
    /**
     * Set once the awaited call is issued in codecs 0, 2 and 3; in codec 1 it instead carries the
     * Boolean given to create.
     */
    var started = false

    /**
     * Keeps the codec, except that any codec other than 0, 1 or 2 becomes 3. Only codec 1 reads
     * value, which must be a Boolean.
     */
    override fun create(
        value: Any?,
        completion: Continuation<Any?>,
    ): Continuation<Any?> =
        when (codec.toInt()) {
            0 -> DeleteAccountLambda(model, completion, 0)
            1 -> {
                val continuation = DeleteAccountLambda(model, completion, 1)
                continuation.started = value as Boolean
                continuation
            }
            2 -> DeleteAccountLambda(model, completion, 2)
            else -> DeleteAccountLambda(model, completion, 3)
        }

    /**
     * Each cast throws ClassCastException on a mismatched argument; codec 1 returns Unit whatever
     * invokeSuspend yields.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val result = Unit
        return when (codec.toInt()) {
            0 -> {
                val continuation = create(p1 as CoroutineScope, p2 as Continuation<Any?>) as DeleteAccountLambda
                continuation.invokeSuspend(result)
            }
            1 -> {
                val continuation = create(p1 as Boolean, p2 as Continuation<Any?>) as DeleteAccountLambda
                continuation.invokeSuspend(result)
                result
            }
            2 -> {
                val continuation = create(p1 as CoroutineScope, p2 as Continuation<Any?>) as DeleteAccountLambda
                continuation.invokeSuspend(result)
            }
            else -> {
                // The Preferences argument is only checked by the cast; create ignores value for
                // this codec.
                val continuation = create(p1 as Preferences, p2 as Continuation<Any?>) as DeleteAccountLambda
                continuation.invokeSuspend(result)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val model = this.model
        val unit = Unit
        when (codec.toInt()) {
            0 -> {
                // A resumed call only rethrows a failure carried in result, then finishes.
                if (started) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val flow = model.mobileFlow
                    val collector = DeleteAccountSampler(model, null, 0)
                    // Set before collecting so a resume takes the branch above instead of
                    // collecting again.
                    started = true
                    if (ThrowableFormatter.flowCollect(flow, collector, this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                CoroutineUtils.throwOnFailure(result)
                // Retries until compareAndSet succeeds, so a concurrent change to _uiState is not
                // overwritten; the copy is rebuilt from the newer value.
                while (true) {
                    val uiState = model._uiState
                    val stateFlow = uiState
                    var current = stateFlow.value
                    val value = current as ViewState
                    val updated = ViewState.copyWithDefaults(value, null, null, null, started, null, false, 55)
                    if (stateFlow.compareAndSet(current, updated)) {
                        return unit
                    }
                }
            }
            2 -> {
                if (started) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val flow = model.loggedStateFlow
                    // When this collector is invoked with a value, its create stores that value in
                    // started, which the codec-1 body then passes into the _uiState copy.
                    val collector = DeleteAccountLambda(model, null, 1)
                    started = true
                    if (ThrowableFormatter.flowCollect(flow, collector, this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                if (started) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val context = model.context
                    started = true
                    if (AlbumSaver.deleteAccount(context, "\u6210\u529f\u6ce8\u9500\u8d26\u53f7", this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
