package com.evrimex.colors.oppo.engine

/**
 * Throw helpers under the names their callers use; each throws the exception its message shows.
 * report is a failed state check ("Unexpected child seekToUs result.", "Already attached to
 * lifecycleOwner"). None returns.
 */
object Diagnostics {
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun reportError(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun error(message: String): Nothing = throw IllegalStateException(message)

    /** A failed argument check ("Registered key is empty or blank"). */
    @JvmStatic
    fun reject(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun reportIndexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
