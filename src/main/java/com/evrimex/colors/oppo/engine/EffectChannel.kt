/*
 * Declares a typed sending contract: non-suspending offer, suspending send, and close with an
 * optional cause.
 */
package com.evrimex.colors.oppo.engine

interface EffectChannel<E> {
    fun offer(element: E): Any?
    suspend fun send(element: E)
    fun close(cause: Throwable?): Boolean
}
