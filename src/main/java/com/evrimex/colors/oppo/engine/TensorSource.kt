/*
 * Declares five members: two Boolean queries, a Long-to-Long mapping, and two calls returning Any?
 * that take continuation-style arguments.
 */
package com.evrimex.colors.oppo.engine

interface TensorSource {
    fun isInProgress(): Boolean
    fun mapOffset(): Boolean
    fun frameAccumulator(packet: ChannelSource, processor: BinaryLambda<Any?, Any?, Any?>, continuation: SuspendContinuation): Any?
    fun tensorDispatcher(preview: Long): Long
    fun streamController(preview: Long, engine: ContinuationStep): Any?
}
