/*
 * Groups throw helpers whose Nothing return type lets Kotlin callers place a call wherever a value
 * is expected. @JvmStatic gives Java callers plain static methods.
 */
package com.evrimex.colors.oppo.engine

/**
 * The outlined throws of the precondition checks: a failed argument check without a message, a
 * null reference with its message, and a failed state check with its message.
 */
object PreconditionErrors {
    @JvmStatic
    fun throwIllegalArgument(): Nothing = throw IllegalArgumentException()

    @JvmStatic
    fun throwNullPointer(message: String?): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun throwIllegalState(message: String?): Nothing = throw IllegalStateException(message)
}
