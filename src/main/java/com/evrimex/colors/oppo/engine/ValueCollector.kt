package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.FlowCollector

/**
 * The engine's name for the collector a flow emits its values to.
 */
typealias ValueCollector<T> = FlowCollector<T>
