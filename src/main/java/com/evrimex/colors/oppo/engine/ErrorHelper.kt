/*
 * Java call sites use these so that a failed check is one static call. Every method's return type
 * is Nothing, so Kotlin callers treat the code after a call as unreachable.
 */
package com.evrimex.colors.oppo.engine

/**
 * Throw helpers under the names their callers use; each throws the exception its message shows
 * (a failed check: IllegalStateException, a bad argument: IllegalArgumentException, an exhausted
 * when: NoWhenBranchMatchedException), passing on to ErrorUtils, which holds the throws;
 * throwNothingValue is this object's own. None returns.
 */
object ErrorHelper {
    /**
     * illegalState and fail are aliases: both reach the same IllegalStateException, with the
     * message passed through unchanged.
     */
    @JvmStatic
    fun illegalState(message: String): Nothing = ErrorUtils.illegalState(message)

    @JvmStatic
    fun fail(message: String): Nothing = ErrorUtils.illegalState(message)

    /** The message is the prefix followed by the value. */
    @JvmStatic
    fun failWithValue(value: Any?, prefix: String): Nothing = ErrorUtils.illegalState(prefix + value)

    /**
     * throwIllegalArgument, failArgument and report all end in one IllegalArgumentException that
     * carries the message as given.
     */
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = ErrorUtils.throwArgumentError(message)

    @JvmStatic
    fun failArgument(message: String): Nothing = ErrorUtils.throwArgumentError(message)

    /** A failed argument check ("More than one effects has targets …"). */
    @JvmStatic
    fun report(message: String): Nothing = ErrorUtils.throwArgumentError(message)

    /**
     * Takes no message, so the exception carries none.
     */
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = ErrorUtils.noWhenBranchMatched()

    /** Kotlin's KotlinNothingValueException, which a value of type Nothing raises when reached. */
    @JvmStatic
    fun throwNothingValue(): Nothing {
        // The class is internal to Kotlin code but public in the stdlib's bytecode.
        throw Class.forName("kotlin.KotlinNothingValueException").getDeclaredConstructor().newInstance()
            as RuntimeException
    }
}
