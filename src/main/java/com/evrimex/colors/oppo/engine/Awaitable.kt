/*
 * Declares one suspending call that takes a flow collector and returns an untyped result.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.FlowCollector

interface Awaitable<T> {

    suspend fun await(collector: FlowCollector<Any?>): Any?

}
