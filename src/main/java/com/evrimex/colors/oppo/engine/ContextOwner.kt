package com.evrimex.colors.oppo.engine

/**
 * Context-bound host.
 */
interface ContextOwner {
    /**
     * The context of this coroutine.
     */
    val coroutineContext: CoroutineContextElement
}
