package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation

/**
 * The engine's name for the completion continuation a suspend lambda's create() takes.
 */
typealias ContinuationRef = Continuation<Any?>
