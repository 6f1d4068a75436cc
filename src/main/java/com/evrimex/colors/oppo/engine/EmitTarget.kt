package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector a flow step emits into (the catch step gets it together with the Throwable).
 */
typealias EmitTarget = FlowCollector<Any?>
