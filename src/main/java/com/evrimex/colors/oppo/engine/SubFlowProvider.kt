package com.evrimex.colors.oppo.engine

/**
 * [IterableWrapper] that can also look up nested wrappers by id.
 */
interface SubFlowProvider<T> : IterableWrapper<T>
{
    /**
     * A null result means no wrapper is available for the id.
     */
    fun sub(id: Int): IterableWrapper<T>?

    fun subArray(id: Int): IterableWrapper<T>?
}
