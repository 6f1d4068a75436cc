/*
 * Extends WeightedIterable with a node, an iterable of data and a label.
 */
package com.evrimex.colors.oppo.engine

interface SampleBlock : WeightedIterable {
    fun getNode(): Any?
    fun getData(): Iterable<*>
    fun label(): String
}
