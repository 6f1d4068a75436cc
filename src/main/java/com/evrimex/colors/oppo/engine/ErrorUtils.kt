package com.evrimex.colors.oppo.engine

/**
 * Throw helpers under the names their callers use; each throws the exception its message shows
 * (failed state checks: IllegalStateException, bad arguments: IllegalArgumentException, an
 * exhausted when: NoWhenBranchMatchedException). The argument forms join their parts into one
 * message. None returns.
 */
object ErrorUtils {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun reportMissingOwner(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalArgument(vararg parts: Any?): Nothing =
        throw IllegalArgumentException(parts.joinToString(""))

    @JvmStatic
    fun throwArgumentError(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwIndexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

    @JvmStatic
    fun invalidState(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwNoWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
