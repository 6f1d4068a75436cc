package com.evrimex.colors.oppo.engine

/**
 * Throw helpers under the names their callers use; each throws the exception its message shows.
 * None returns.
 */
object ErrorHelpers {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** A failed argument check ("Iterations count can't be less than 1"). */
    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwNoSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}
