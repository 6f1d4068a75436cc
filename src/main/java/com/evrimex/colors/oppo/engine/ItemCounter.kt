/*
 * Declares a single count() operation that implementers answer with an Int, with the interface
 * parameterized by T.
 */
package com.evrimex.colors.oppo.engine

interface ItemCounter<T> {
    fun count(): Int
}
