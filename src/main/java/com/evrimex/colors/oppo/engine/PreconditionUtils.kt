/*
 * One @JvmStatic throw helper, callable from Java as a plain static method.
 */
package com.evrimex.colors.oppo.engine

/** Kotlin's error(message) / check failure: throws an IllegalStateException with the message. */
object PreconditionUtils {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
