/*
 * Both methods throw IllegalStateException with the given message; fail and illegalState do the
 * same thing.
 */
package com.evrimex.colors.oppo.engine

/**
 * The failure a suspend lambda's state machine raises when it is resumed before it was invoked
 * ("call to 'resume' before 'invoke' with coroutine"): an IllegalStateException with the message.
 */
object CoroutineErrors {
    /**
     * Returns Nothing, so Kotlin callers can use it where any type is expected.
     */
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
