package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation

/**
 * The engine's name for a continuation whose result type is not tracked (its resumeWith is the library one).
 */
typealias Resumable = Continuation<Any?>
