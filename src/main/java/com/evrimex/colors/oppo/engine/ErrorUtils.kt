/*
 * Every alias leads to one of four throwing methods. Changing an exception type here therefore
 * changes it for every caller at once, through all the helper objects.
 */
package com.evrimex.colors.oppo.engine

/**
 * Throw helpers under the names their callers use; each throws the exception its message shows
 * (failed state checks: IllegalStateException, bad arguments: IllegalArgumentException, an index
 * out of range: IndexOutOfBoundsException, an exhausted when: NoWhenBranchMatchedException). Each
 * throw is written once (illegalState, throwArgumentError, throwIndexOutOfBounds,
 * noWhenBranchMatched) and the other names call it; the argument forms join their parts into one
 * message. ErrorHelpers, ErrorHelper, ThrowHelper and Diagnostics, and the Java Assertions,
 * Requirements and BranchErrors, pass on to these. None returns.
 */
object ErrorUtils {
    /**
     * This is the only IllegalStateException throw here; throwIllegalState, fail and
     * reportMissingOwner reach it with the message unchanged.
     */
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = illegalState(message)

    @JvmStatic
    fun fail(message: String): Nothing = illegalState(message)

    @JvmStatic
    fun reportMissingOwner(message: String): Nothing = illegalState(message)

    /**
     * Parts are joined with no separator and a null part becomes "null":
     * throwIllegalArgument("size ", 3, " < ", null) gives "size 3 < null".
     */
    @JvmStatic
    fun throwIllegalArgument(vararg parts: Any?): Nothing = throwArgumentError(parts.joinToString(""))

    @JvmStatic
    fun throwArgumentError(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwIndexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

    @JvmStatic
    fun invalidState(): Nothing = noWhenBranchMatched()

    /**
     * invalidState and throwNoWhenBranchMatched both end here; NoWhenBranchMatchedException has no
     * message, so none is taken.
     */
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwNoWhenBranchMatched(): Nothing = noWhenBranchMatched()
}
