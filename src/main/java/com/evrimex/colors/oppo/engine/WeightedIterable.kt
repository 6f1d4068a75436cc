/*
 * Exposes its children as an untyped Iterable that callers can walk.
 */
package com.evrimex.colors.oppo.engine

interface WeightedIterable {
    fun children(): Iterable<*>
}
