/*
 * Runs a suspending engine on a ContextualMutableState built from the mode setter and the calling
 * scope's context.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.CoroutineScope

class AttenuationCollectorSuspend(
    val engine: suspend (ContextualMutableState) -> Unit,
    val mode: ValueSetter,
) {
    suspend operator fun invoke(source: CoroutineScope) {
        engine(ContextualMutableState(mode, source.coroutineContext))
    }
}
