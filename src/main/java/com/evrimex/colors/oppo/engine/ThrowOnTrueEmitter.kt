package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.FlowCollector

// Stores the first value accepted by the predicate and aborts the collection.
class ThrowOnTrueEmitter(
    private val collector: BinaryLambda<Any?, Any?, Any?>,
    private val holder: ValueHolder2,
    private val kind: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val result = collector.invoke(value) as Boolean

        // The value is stored before throwing, so it is already set once the collection is
        // aborted.
        if (result) {
            holder.value = value
            // Throwing ends the collection, so no later value reaches the predicate.
            throw CollectionAbortedException(this)
        }
    }
}
