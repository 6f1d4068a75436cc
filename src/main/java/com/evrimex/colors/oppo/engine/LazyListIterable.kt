/*
 * Declares an empty interface whose only member is an empty companion object.
 */
package com.evrimex.colors.oppo.engine

interface LazyListIterable {
    companion object
}
