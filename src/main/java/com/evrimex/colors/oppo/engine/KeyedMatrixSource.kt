package com.evrimex.colors.oppo.engine

/**
 * Every implementation is keyed by FrameClockKey.KEY unless it overrides key.
 */
interface KeyedMatrixSource : TaskContext.Element {
    override val key: TaskContext.Key
        get() = FrameClockKey.KEY

    fun runWithFrame(
        key: UnaryFunction<Any?, Any?>,
        predicate: Suspension,
    ): Any?
}
