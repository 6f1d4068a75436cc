package com.evrimex.colors.oppo.engine

import kotlin.coroutines.CoroutineContext

/**
 * The engine's name for a coroutine context (a job plus its dispatcher and elements).
 */
typealias TaskContext = CoroutineContext
