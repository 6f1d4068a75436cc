package com.evrimex.colors.oppo.engine

/**
 * Matches an ordered pair: swapping first and second changes the result.
 */
interface PairMatcher<S> {

    /** True when [first] equals [firstValue] and [second] equals [secondValue]. */
    fun matches(first: S, second: S): Boolean =
        first == firstValue() && second == secondValue()

    fun secondValue(): S

    fun firstValue(): S
}
