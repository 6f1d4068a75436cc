/*
 * Gives one set of callers static throw calls; the caller builds the full message, and none of
 * these adds to it.
 */
package com.evrimex.colors.oppo.engine

/**
 * Outlined throws: fail is check/error's IllegalStateException (the state machines' "call to 'resume'
 * before 'invoke' with coroutine"), failArgument require's IllegalArgumentException, failIndex an
 * IndexOutOfBoundsException with the described index. Each passes on to ErrorUtils, which holds the
 * throws.
 */
object ErrorThrower {
    @JvmStatic
    fun fail(message: String): Nothing = ErrorUtils.illegalState(message)

    @JvmStatic
    fun failArgument(message: String): Nothing = ErrorUtils.throwArgumentError(message)

    /**
     * The exception carries only the given text, so the index and bounds must already be in it.
     */
    @JvmStatic
    fun failIndex(message: String): Nothing = ErrorUtils.throwIndexOutOfBounds(message)
}
