/*
 * Throws IllegalStateException with the given message and never returns, hence Nothing.
 */
package com.evrimex.colors.oppo.engine

/** The check a coroutine state machine makes when it is resumed before it was invoked. */
object LogFactory {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
