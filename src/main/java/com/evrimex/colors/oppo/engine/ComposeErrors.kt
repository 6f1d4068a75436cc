/*
 * Builds the exception for a composable when expression that matched no branch. It first opens and
 * closes an empty replace group with the branch's key, so the composer's group structure stays
 * balanced. The caller throws what is returned, and six other names forward to the same method.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.Composer

/**
 * The end of a composable `when` that matched no branch: the branch's replace group is opened and
 * closed (the key the compiler gave it; the flag is the group's isNode, always false) and the
 * NoWhenBranchMatchedException to throw is returned.
 */
object ComposeErrors {
    @JvmStatic
    fun noWhenBranch(composer: Composer, key: Int, isNode: Boolean): NoWhenBranchMatchedException {
        // Start and end come as a pair. An unclosed group would leave the composer mid-group while
        // the exception unwinds.
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /**
     * All these names pass their arguments straight to noWhenBranch and return its exception.
     */
    @JvmStatic
    fun noWhenBranchMatched(composer: Composer, key: Int, isNode: Boolean) = noWhenBranch(composer, key, isNode)

    @JvmStatic
    fun unexpectedBranch(composer: Composer, key: Int, isNode: Boolean) = noWhenBranch(composer, key, isNode)

    @JvmStatic
    fun invalidBranch(composer: Composer, key: Int, isNode: Boolean) = noWhenBranch(composer, key, isNode)

    @JvmStatic
    fun invalidGroup(composer: Composer, key: Int, isNode: Boolean) = noWhenBranch(composer, key, isNode)

    @JvmStatic
    fun unreachable(composer: Composer, key: Int, isNode: Boolean) = noWhenBranch(composer, key, isNode)

    @JvmStatic
    fun anamorphicArray(composer: Composer, key: Int, isNode: Boolean) = noWhenBranch(composer, key, isNode)

    /** A missing composition local (no ViewModelStoreOwner): an IllegalStateException. */
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
