/*
 * Declares an untyped task-submission contract. Callers pass raw maps, lists and sets plus task
 * objects. Most operations hand back a PendingTask rather than a finished result. Only awaitResult
 * suspends, and close releases the collector.
 */
package com.evrimex.colors.oppo.engine

interface DragCollector {
    fun submitRequest(request: TaskRequest, params: Map<*, *>): PendingTask
    fun submitToTarget(params: Map<*, *>, target: TaskTarget, callback: TaskCallback): PendingTask
    /**
     * Unlike the submission methods, this returns a List directly instead of a PendingTask. The
     * meaning of mode and the bounds for start and end are left to implementations.
     */
    fun selectRange(items: ArrayList<*>, start: Int, end: Int, mode: Int): List<*>
    fun applyKeys(keys: LinkedHashSet<*>, enabled: Boolean): PendingTask
    fun prepare(): PendingTask
    /**
     * The timeout is given in milliseconds as a Long; the input, output and extra lists are
     * untyped.
     */
    fun configure(inputs: List<*>, outputs: List<*>, extras: List<*>, config: TaskConfig, listener: TaskListener, timeoutMillis: Long): PendingTask
    fun cancel(): PendingTask
    fun update(inputs: List<*>, outputs: List<*>, extras: List<*>): PendingTask
    fun submitWithCallback(params: Map<*, *>, callback: TaskCallback): PendingTask
    fun setMode(mode: Int): PendingTask
    fun submitBatch(items: List<*>): PendingTask
    /**
     * The only suspending member; its result is untyped, so callers must cast it.
     */
    suspend fun awaitResult(): Any?
    fun close()
}
