/*
 * Declares a yes-or-no test comparing two nullable values of any type.
 */
package com.evrimex.colors.oppo.engine

interface PatchMatcher<T> {

    fun matches(
        first: Any?,
        second: Any?
    ): Boolean
}
