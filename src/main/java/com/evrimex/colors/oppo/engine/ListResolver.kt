package com.evrimex.colors.oppo.engine

/**
 * Declares list value resolution from an index, sampler, start/end range, count and engine, plus
 * lookup-table creation and index selection.
 */
interface ListResolver {
    fun resolve(
        items: List<*>,
        index: Int,
        sampler: Sampler,
        start: Int,
        end: Int,
        count: Int,
        engine: ProcessingEngine
    ): Any?

    fun lookup(first: Int, second: Int): LookupTable

    fun select(index: Int)
}
