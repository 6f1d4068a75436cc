/*
 * Throws directly rather than through ErrorUtils, and neither method returns.
 */
package com.evrimex.colors.oppo.engine

/**
 * The throws the compiler outlines: require's IllegalArgumentException with its message, and the
 * NoWhenBranchMatchedException of an exhaustive when that met no branch.
 */
object ExceptionHelpers {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /**
     * Thrown with no message, so only the stack trace shows which when failed.
     */
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
