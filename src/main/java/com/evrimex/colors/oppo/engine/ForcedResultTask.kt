package com.evrimex.colors.oppo.engine

class ForcedResultTask(
    private val attenuator: Attenuator,
) : suspend () -> Any {

    override suspend fun invoke(): Any {
        // A failed load becomes a failure result carrying the error and the binder's count.
        val result: PackedValueBase = try {
            attenuator.loadResult(true)
        } catch (e: Throwable) {
            val binder: Binder2 = attenuator.binder()
            FailedResult(e, (binder as Binding).fetchCount())
        }
        // The pair's flag is always true, the same value passed to loadResult.
        return AnyPair(result, true)
    }
}
