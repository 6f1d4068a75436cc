package com.evrimex.colors.oppo.engine

class AttenuationCollectorSuspend(
    val engine: suspend (ContextualMutableState) -> Unit,
    val mode: ValueSetter,
) {
    /**
     * Runs engine with mode bound to the caller's coroutine context.
     */
    suspend operator fun invoke(source: TaskScope) {
        engine(ContextualMutableState(mode, source.coroutineContext))
    }
}
