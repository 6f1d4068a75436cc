package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.CoroutineScope

/**
 * The scope a task or lambda of the engine runs its coroutines in.
 */
typealias TaskScope = CoroutineScope
