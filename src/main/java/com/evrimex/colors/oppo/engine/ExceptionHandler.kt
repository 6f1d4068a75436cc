package com.evrimex.colors.oppo.engine

/**
 * Context element that receives exceptions raised in a coroutine context.
 */
interface ExceptionHandler : CoroutineContextElement.Element {
    /**
     * Being an Element, a handler can be added to a context with plus.
     */
    fun handleException(context: CoroutineContextElement, exception: Throwable)
}
