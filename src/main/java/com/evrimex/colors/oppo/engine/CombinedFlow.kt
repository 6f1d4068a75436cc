/*
 * Wraps a downstream collector and runs an action on each value before the value is passed on.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.FlowCollector

class CombinedFlow<T> : FlowCollector<T> {
    @JvmField val variant: Byte
    @JvmField val downstream: FlowCollector<T>
    @JvmField val action: suspend (T) -> Any?

    constructor(downstream: FlowCollector<T>, action: suspend (T) -> Any?) {
        // The parameter order picks the mode: with downstream first, variant is 1, and action runs
        // only for its side effect before every value is forwarded.
        variant = 1
        this.downstream = downstream
        this.action = action
    }

    constructor(action: suspend (T) -> Any?, downstream: FlowCollector<T>) {
        // With action first, variant is 0, the filtering mode.
        variant = 0
        this.action = action
        this.downstream = downstream
    }

    override suspend fun emit(value: T) {
        when (variant.toInt()) {
            0 -> {
                // the action acts as a predicate here: a false result ends the flow
                if (!(action(value) as Boolean)) throw AbortFlowException(this)
                downstream.emit(value)
            }
            else -> {
                action(value)
                downstream.emit(value)
            }
        }
    }
}
