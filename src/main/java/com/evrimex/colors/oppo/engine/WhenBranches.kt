/*
 * Three names for one Nothing-typed call. Each delegates to ErrorUtils.noWhenBranchMatched and
 * never returns normally.
 */
package com.evrimex.colors.oppo.engine

/**
 * The throw that ends a `when` whose subject matched no branch (the `default:` case of a
 * decompiled switch over an enum's ordinal). Each name throws kotlin.NoWhenBranchMatchedException,
 * passing on to ErrorUtils.noWhenBranchMatched, which holds the throw (BranchErrors' names of the
 * same do too); the `return null` or `throw null` written after a call is never reached.
 */
object WhenBranches {
    @JvmStatic
    fun noMatch(): Nothing = ErrorUtils.noWhenBranchMatched()

    @JvmStatic
    fun noBranchMatched(): Nothing = ErrorUtils.noWhenBranchMatched()

    @JvmStatic
    fun unmatched(): Nothing = ErrorUtils.noWhenBranchMatched()
}
