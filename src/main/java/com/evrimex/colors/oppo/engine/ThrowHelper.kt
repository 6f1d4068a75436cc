package com.evrimex.colors.oppo.engine

/**
 * Throws for the engine's failed checks, so a caller's branch ends in one call: a failed state
 * check, a failed requirement or argument, and a `when` that matched no branch. Each call passes
 * on to ErrorUtils, which holds the throws, and throws; the `return` a Java caller writes after it
 * is never reached.
 */
object ThrowHelper {

    /** A state check failed (a released or uninitialised handle, ...). */
    @JvmStatic
    fun fail(message: String): Nothing = ErrorUtils.illegalState(message)

    /** A `require` failed. */
    @JvmStatic
    fun failRequirement(message: String): Nothing = ErrorUtils.throwArgumentError(message)

    /** An argument has no meaning here (an unknown token, ...). */
    @JvmStatic
    fun illegalArgument(message: String): Nothing = ErrorUtils.throwArgumentError(message)

    /** An exhaustive `when` matched no branch. */
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = ErrorUtils.noWhenBranchMatched()

    /** An exhaustive `when` matched no branch. */
    @JvmStatic
    fun unmatchedBranch(): Nothing = ErrorUtils.noWhenBranchMatched()
}
