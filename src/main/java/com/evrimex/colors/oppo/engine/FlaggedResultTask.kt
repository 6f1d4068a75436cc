/*
 * Runs a suspending job chosen by kind: kind 0 loads a result, turning any thrown error into a
 * FailedResult, and other kinds snapshot queried state. Each pairs its output with a count, taken
 * from the binder when the flag is set, else fallbackCount.
 */
package com.evrimex.colors.oppo.engine

class FlaggedResultTask(
    private val attenuator: Attenuator,
    private val fallbackCount: Int,
    private val kind: Byte,
) : suspend (Boolean) -> Any {

    /**
     * Any nonzero kind, negative included, reads state.
     */
    override suspend fun invoke(flag: Boolean): Any = when (kind.toInt()) {
        0 -> loadResult(flag)
        else -> readState(flag)
    }

    private suspend fun loadResult(flag: Boolean): Any {
        val result: PackedValueBase = try {
            attenuator.loadResult(flag)
        } catch (e: Throwable) {
            // The binder is only asked for the count when the flag is set.
            var count = fallbackCount
            if (flag) {
                val binder: Binder2 = attenuator.binder()
                count = (binder as Binding).fetchCount()
            }
            FailedResult(e, count)
        }
        // The flag travels with success and failure alike.
        return AnyPair(result, flag)
    }

    private suspend fun readState(flag: Boolean): Any {
        val holder = attenuator.lazyStateHolder.value as StateHolder3
        val transform = StateTransform(3, null)
        val state = (holder as StateHolderImpl).query(transform)
        var count = fallbackCount
        if (flag) {
            val binder: Binder2 = attenuator.binder()
            count = (binder as Binding).fetchCount()
        }
        // A null state is stored with hash 0.
        return StateSnapshot(state, state?.hashCode() ?: 0, count)
    }
}
