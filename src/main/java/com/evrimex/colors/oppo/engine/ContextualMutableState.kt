package com.evrimex.colors.oppo.engine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Carries a coroutine context and forwards value reads and writes to the wrapped [state].
 */
class ContextualMutableState(
    val state: ValueSetter,
    override val coroutineContext: CoroutineContext,
) : CollectorSink, ValueSetter {

    override var value: Any?
        get() = state.value
        set(value) {
            state.value = value
        }

    /** Suspends until the coroutine is cancelled, then runs [onDispose]. */
    suspend fun awaitDispose(onDispose: DisposeCallback): Nothing {
        try {
            // Never resumes, so cancellation is the only way out, hence the Nothing return type.
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            // Runs on that cancellation, the only exit, so onDispose always fires once.
            onDispose.invoke()
        }
    }
}
