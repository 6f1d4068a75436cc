package com.evrimex.colors.oppo.engine

/**
 * The throw that ends a `when` whose subject matched no branch (the `default:` case of a
 * decompiled switch over an enum's ordinal). Each name throws kotlin.NoWhenBranchMatchedException;
 * the `return null` or `throw null` written after a call is never reached.
 */
object WhenBranches {
    @JvmStatic
    fun noMatch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unmatched(): Nothing = throw NoWhenBranchMatchedException()
}
