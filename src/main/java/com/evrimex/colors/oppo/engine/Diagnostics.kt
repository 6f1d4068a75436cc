/*
 * Kotlin entry points that never return: each forwards its message to one ErrorUtils throw, three
 * of them to illegalState, reject to throwArgumentError and reportIndexOutOfBounds to
 * throwIndexOutOfBounds. The Nothing return type lets Kotlin callers place a call where a value is
 * expected, and @JvmStatic gives Java callers static methods.
 */
package com.evrimex.colors.oppo.engine

/**
 * Throw helpers under the names their callers use; each throws the exception its message shows,
 * passing on to ErrorUtils, which holds the throws. report is a failed state check ("Unexpected
 * child seekToUs result.", "Already attached to lifecycleOwner"). None returns.
 */
object Diagnostics {
    @JvmStatic
    fun report(message: String): Nothing = ErrorUtils.illegalState(message)

    @JvmStatic
    fun reportError(message: String): Nothing = ErrorUtils.illegalState(message)

    @JvmStatic
    fun error(message: String): Nothing = ErrorUtils.illegalState(message)

    /** A failed argument check ("Registered key is empty or blank"). */
    @JvmStatic
    fun reject(message: String): Nothing = ErrorUtils.throwArgumentError(message)

    @JvmStatic
    fun reportIndexOutOfBounds(message: String): Nothing = ErrorUtils.throwIndexOutOfBounds(message)
}
