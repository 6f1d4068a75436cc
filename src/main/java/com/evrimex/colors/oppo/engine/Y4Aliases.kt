package com.evrimex.colors.oppo.engine

import kotlin.coroutines.CoroutineContext

/**
 * Library types under the names the engine's copies give them (round 9, Y4).
 * ExecutionContext is CoroutineContext: its Element/Key (get, minusKey, plus, fold), a coroutine scope's
 * coroutineContext, the context a ContinuationImpl is built with.
 */
typealias ExecutionContext = CoroutineContext
