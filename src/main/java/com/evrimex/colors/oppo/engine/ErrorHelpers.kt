/*
 * Collects the throw calls that one group of callers uses, so each failing check is a single
 * static call that never returns.
 */
package com.evrimex.colors.oppo.engine

/**
 * Throw helpers under the names their callers use; each throws the exception its message shows.
 * illegalState, throwIllegalState, fail and raise (a failed argument check, "Iterations count
 * can't be less than 1") pass on to ErrorUtils, which holds the throws; throwNoSuchElement is this
 * object's own. None returns.
 */
object ErrorHelpers {
    /**
     * illegalState, throwIllegalState and fail differ only in name; all three throw
     * IllegalStateException with the message as given.
     */
    @JvmStatic
    fun illegalState(message: String): Nothing = ErrorUtils.illegalState(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = ErrorUtils.illegalState(message)

    @JvmStatic
    fun fail(message: String): Nothing = ErrorUtils.illegalState(message)

    /** A failed argument check ("Iterations count can't be less than 1"). */
    @JvmStatic
    fun raise(message: String): Nothing = ErrorUtils.throwArgumentError(message)

    @JvmStatic
    fun throwNoSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}
